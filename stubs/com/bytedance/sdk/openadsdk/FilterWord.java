/*
 * Holds only a display name.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK: a reason a user may give for disliking an ad. */
public class FilterWord {
    private final String name;

    public FilterWord(String name) { this.name = name; }

    public String getName() { return name; }
}
