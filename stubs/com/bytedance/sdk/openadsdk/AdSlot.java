/*
 * Keeps only the code id and express size; other slot options are dropped.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK, which no registry serves here: a request for ads of one code id. */
public class AdSlot {
    String codeId;
    float width, height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        /** The stand-in always answers one ad. */
        public Builder setAdCount(int count) { return this; }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.width = widthDp;
            slot.height = heightDp;
            return this;
        }

        public AdSlot build() { return slot; }
    }
}
