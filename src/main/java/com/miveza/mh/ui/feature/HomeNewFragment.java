/*
 * A FeatureChannelFragment whose only change is the query string set in its constructor.
 */
package com.miveza.mh.ui.feature;

/**
 * Tab "最新": the channel list, newest first.
 */
public class HomeNewFragment extends FeatureChannelFragment {

    public HomeNewFragment() {
        query = "&sortType=1";
    }
}
