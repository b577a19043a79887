/*
 * Request body holding one base plan built from an id, a duration string and a quantity. The
 * constructor creates the BasePlan, so basePlan is set from construction onward.
 */
package com.belvinia.belvinia.data.api;

public class Cart {
    public BasePlan basePlan;

    public Cart(String id, String duration, int quantity) {
        this.basePlan = new BasePlan(id, duration, quantity);
    }

    @Override
    public String toString() {
        return "Cart{" +
                "basePlan=" + basePlan +
                '}';
    }

    /**
     * A non-static inner class, so a BasePlan can only be created through a Cart instance.
     */
    public class BasePlan {
        public String id;
        public String duration;
        public int quantity;

        public BasePlan(String id, String duration, int quantity) {
            this.id = id;
            this.duration = duration;
            this.quantity = quantity;
        }

        /**
         * Called by Cart.toString, so the printed cart shows the plan's id, duration and quantity
         * nested inside it.
         */
        @Override
        public String toString() {
            return "BasePlan{" +
                    "id='" + id + '\'' +
                    ", duration='" + duration + '\'' +
                    ", quantity=" + quantity +
                    '}';
        }
    }
}
