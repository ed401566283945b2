/*
 * Lazily created singleton holding the ad list from setAdList; every query filters it by exact
 * position string into a new list and then picks, counts or sorts. Before setAdList the list is
 * empty, so queries give null, 0 or an empty list.
 */
package com.lorretec.lv.base.utils;

import com.lorretec.lv.base.bean.AdInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Ad config per position ("HORIZONTAL" inline rows, "INDEXBANNER" banner), set at start.
 */
public class AdUtils {

    private static AdUtils instance;

    private final Random random = new Random();
    private List<AdInfoBean> ads = new ArrayList<>();

    public static AdUtils getInstance() {
        if (instance == null) {
            instance = new AdUtils();
        }
        return instance;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setAdList(List<AdInfoBean> ads) {
        this.ads = ads;
    }

    /** One ad of the position picked at random by weight; null when the position has none. */
    public AdInfoBean getAdWeight(String position) {
        List<AdInfoBean> list = getAds(position);
        if (list.isEmpty()) {
            return null;
        }
        int total = 0;
        for (AdInfoBean ad : list) {
            total += ad.getWeight();
        }
        if (total <= 0) {
            // All weights zero or negative: every ad is equally likely.
            return list.get(random.nextInt(list.size()));
        }
        // Example: weights 2, 5, 3 give total 10; a pick of 6 leaves 4 after the first ad and -1
        // after the second, so the second is returned.
        int pick = random.nextInt(total);
        for (AdInfoBean ad : list) {
            pick -= ad.getWeight();
            if (pick < 0) {
                return ad;
            }
        }
        // Reached only if no ad brought pick below zero, which negative weights can cause.
        return list.get(list.size() - 1);
    }

    /** Rows between two ads: at least 1 when the position has an ad, else 0. */
    public int getAdIntervalNum(String position) {
        List<AdInfoBean> list = getAds(position);
        if (list.isEmpty()) {
            return 0;
        }
        // Only the first matching ad's value counts; 0 or a negative value becomes 1.
        return Math.max(1, list.get(0).getIntervalNum());
    }

    /** The position's ads in their sort order. */
    public List<AdInfoBean> getAdSort(String position) {
        List<AdInfoBean> list = getAds(position);
        // Sorts the fresh filtered list, so the stored list keeps its order; the sort is stable,
        // so equal keys keep their config order.
        Collections.sort(list, new Comparator<AdInfoBean>() {
            @Override
            public int compare(AdInfoBean a, AdInfoBean b) {
                return Integer.compare(a.getSort(), b.getSort());
            }
        });
        return list;
    }

    private List<AdInfoBean> getAds(String position) {
        List<AdInfoBean> list = new ArrayList<>();
        for (AdInfoBean ad : ads) {
            // Called on position, so a null position throws, and ads whose position is null are
            // skipped.
            if (position.equals(ad.getPosition())) {
                list.add(ad);
            }
        }
        return list;
    }
}
