/*
 * Wraps the list of tickets for joining a fans group; each FansTicketData gives an id, a type, a
 * name and a price.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * The tickets that join a fans group.
 */
public class FansTicketBean {

    private List<FansTicketData> data;

    public List<FansTicketData> getData() {
        return data;
    }

    public static class FansTicketData {
        public int ticketId;
        public int ticketType;
        public String ticketName;
        /**
         * Only the price is private; the other three fields are also public, so they can be read
         * directly or through their getters.
         */
        private int ticketPrice;

        public int getTicketId() {
            return ticketId;
        }

        public int getTicketType() {
            return ticketType;
        }

        public String getTicketName() {
            return ticketName;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }
    }
}
