/*
 * Immutable event holding one category index, read back through getIndex.
 */
package app.events;

/**
 * Asks the main screen to show a category's full list: 1 movie, 2 TV, 3 cartoon, 4 variety.
 */
public class CategoryEvent {
    private final int index;

    public CategoryEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
