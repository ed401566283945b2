package app.event;

/**
 * Closes the whole search flow.
 */
public class SearchCloseEvent {
}
