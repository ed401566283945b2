package app.events;

/**
 * Dialog request for HomeFragment (its handler is empty).
 */
public class DialogEvent {
}
