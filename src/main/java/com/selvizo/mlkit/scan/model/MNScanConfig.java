package com.selvizo.mlkit.scan.model;

/**
 * Settings of a code scan, built with {@link Builder}. The defaults scan every code format.
 */
public class MNScanConfig {

    private MNScanConfig(Builder builder) {
    }

    public static class Builder {

        public MNScanConfig builder() {
            return new MNScanConfig(this);
        }
    }
}
