// Stand-in for Google Play in-app review (com.google.android.play.core.review), which no Maven
// registry serves: only the members this project calls. The review flow is never available.
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {
    }
}
