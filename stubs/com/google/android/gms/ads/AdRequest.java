// Stand-in for Google Mobile Ads' AdRequest: no ad service is reached, so the options that the
// project sets are accepted and go nowhere.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        /**
         * Ignored here, unlike the real builder.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
