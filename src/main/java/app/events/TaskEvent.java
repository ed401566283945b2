package app.events;

/**
 * Asks HomeFragment to show the task tab.
 */
public class TaskEvent {
}
