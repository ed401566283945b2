/*
 * Envelope whose data holds one photo model: an id, a name, a logo image and a follow flag.
 */
package com.miveza.mh.bean.photo;

/**
 * A photo model; attention is whether the current user follows the model.
 */
public class PhotoGirlData {

    private PhotoGirl data;

    public PhotoGirl getData() {
        return data;
    }

    public static class PhotoGirl {
        private int modelId;
        public String name;
        public String logo;
        /**
         * Public with no setter, so a follow toggle writes this field directly; modelId alone is
         * private.
         */
        public boolean attention;

        public int getModelId() {
            return modelId;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isAttention() {
            return attention;
        }
    }
}
