/*
 * Classifies the device as an emulator by comparing android.os.Build fields with fixed lists of
 * values, answering with the strings "true", "false" or "unknown". An exact five-field match in
 * isNoxEmulator runs first on every call. Otherwise a score counting how many of seven Build
 * fields match is computed once, cached in a static field and reused by later calls.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.NonNull;

public abstract class EmulatorDetector {
    /**
     * -1 means not yet computed; once set it holds a count from 0 to 7.
     */
    private static int emulatorScore = -1;

    @NonNull
    public static String isEmulator() {
        try {
            if (isNoxEmulator()) {
                return "true";
            }

            if (emulatorScore < 0) {
                int score = 0;
                String product = Build.PRODUCT;
                // Each field adds at most one point however many of its values match.
                if (product.equals("sdk")
                        || product.equals("google_sdk")
                        || product.equals("sdk_google_phone_x86")
                        || product.equals("sdk_x86")
                        || product.equals("vbox86p")
                        || product.equals("remix_x86_64")
                        || product.equals("gce_x86_phone")
                ) {
                    score++;
                }
                String manufacturer = Build.MANUFACTURER;
                if (manufacturer.equals("unknown") || manufacturer.equals("Genymotion")) {
                    score++;
                }
                String brand = Build.BRAND;
                if (brand.equals("generic") || brand.equals("generic_x86") || brand.equals("Jide")) {
                    score++;
                }
                String device = Build.DEVICE;
                if (device.equals("generic") || device.equals("generic_x86") || device.equals("vbox86p") || device.equals("gce_x86") || device.equals("remix_x86_64")) {
                    score++;
                }
                String model = Build.MODEL;
                if (model.equals("sdk") || model.equals("google_sdk") || model.equals("Android SDK built for x86") || model.equals("GCE x86 phone")) {
                    score++;
                }
                String hardware = Build.HARDWARE;
                if (hardware.equals("goldfish") || hardware.equals("vbox86") || hardware.equals("gce_x86") || hardware.equals("remix_x86_64")) {
                    score++;
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint.contains("generic/sdk/generic") ||
                        fingerprint.contains("generic_x86/sdk_x86/generic_x86") ||
                        fingerprint.contains("generic/google_sdk/generic") ||
                        fingerprint.contains("Android/sdk_google_phone_x86/generic_x86") ||
                        fingerprint.contains("generic/vbox86p/vbox86p") ||
                        fingerprint.contains("generic/gce_x86_phone/gce_x86") ||
                        fingerprint.contains("Jide/remix_x86_64/remix_x86_64:6.0.1")) {
                    score++;
                }

                emulatorScore = score;

            }

            // more than four matching build traits count as an emulator
            if (emulatorScore > 4) {
                return "true";
            }
            return "false";
        } catch (Exception ex) {
            // Reached, for example, when a Build field is null and equals throws.
            return "unknown";
        }
    }

    /**
     * True only when the release, brand, manufacturer, bootloader and serial all match; the
     * release comparison is case-sensitive, the rest ignore case. Any exception gives false.
     */
    private static boolean isNoxEmulator() {
        try {
            if (android.os.Build.VERSION.RELEASE.equals("4.4.2") &&
                    Build.BRAND.equalsIgnoreCase("xiaomi") &&
                    Build.MANUFACTURER.equalsIgnoreCase("Lenovo") &&
                    Build.BOOTLOADER.equalsIgnoreCase("Nox") &&
                    Build.SERIAL.equalsIgnoreCase("Nox")) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
