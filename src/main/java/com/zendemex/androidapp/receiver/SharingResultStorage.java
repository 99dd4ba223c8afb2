/*
 * Keeps one shared sharing-result string behind a synchronized get/set pair.
 */
package com.zendemex.androidapp.receiver;

public interface SharingResultStorage {
    void setSharingResult(String sharingResult);

    String getSharingResult();

    final class Default implements SharingResultStorage {
        public static final Default INSTANCE = new Default();
        /**
         * Static, so the value outlives any object and is null until first set; the private
         * constructor leaves INSTANCE as the only way in.
         */
        private static String sharingResult;

        private Default() {
        }

        @Override
        public synchronized void setSharingResult(String sharingResult) {
            Default.sharingResult = sharingResult;
        }

        @Override
        public synchronized String getSharingResult() {
            return sharingResult;
        }
    }
}
