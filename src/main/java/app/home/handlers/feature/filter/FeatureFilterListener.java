package app.home.handlers.feature.filter;

/**
 * Marks the filter page.
 */
public interface FeatureFilterListener {
}
