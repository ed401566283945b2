/*
 * Holds both result lists; which one is filled depends on the search type.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * Square search results: meet users (type 3) or posts (type 1).
 */
public class SearchSquareBean {

    public List<EngagementBean> meetUserList;
    public List<PostBean> dynamicList;
}
