/*
 * Immutable event carrying the id of a manga and the id of the chapter loaded for it.
 */
package app.event;

/**
 * Posted when a manga chapter has loaded: the last chapter read.
 */
public class MangaChapterEvent {
    public final int mangaId;
    public final int chapterId;

    public MangaChapterEvent(int mangaId, int chapterId) {
        this.mangaId = mangaId;
        this.chapterId = chapterId;
    }
}
