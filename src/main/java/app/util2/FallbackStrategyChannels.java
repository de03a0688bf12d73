/*
 * Registers four pigeon message channels for the camera_android_camerax FallbackStrategy API on
 * the given messenger, one per strategy method, all sharing a single codec. Each p_2 receives,
 * through k(), a FallbackStrategyCallbackAdapter whose index 0 to 3 follows the channel order, or
 * null when no api is supplied. Channel names join dev.flutter.pigeon, the API name and the method
 * name with dots.
 */
package app.util2;

import camerax.CameraApi;
import camerax.FallbackStrategyCallbackAdapter;
import unnamed.StandardCodec;
import w2.p_2;
import zb.f_2;
import zb.l_2;

public abstract class FallbackStrategyChannels {
    public static void registerFallbackStrategyChannels(f_2 binaryMessenger,
                                                        CameraApi api) {
        // Dereferencing binaryMessenger here makes a null messenger fail with NullPointerException
        // before any channel is created.
        binaryMessenger.getClass();
        {
            {
                // Without an api a new StandardCodec(1) is used instead of the registrar's codec;
                // either way, one codec serves all four channels.
                l_2 currentCodec =
                        api != null ? api.registrar.codec() : new StandardCodec(1);
                // E.g. this name is
                // dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan,
                // paired with adapter index 0.
                new p_2(
                        binaryMessenger,
                        "dev.flutter.pigeon"
                                + "."
                                + "camera_android_camerax.FallbackStrategy"
                                + "."
                                + "higherQualityOrLowerThan",
                        currentCodec,
                        null)
                        .k(api != null ? new FallbackStrategyCallbackAdapter(api, 0) : null);
                {
                    new p_2(
                            binaryMessenger,
                            "dev.flutter.pigeon"
                                    + "."
                                    + "camera_android_camerax.FallbackStrategy"
                                    + "."
                                    + "higherQualityThan",
                            currentCodec,
                            null)
                            .k(api != null ? new FallbackStrategyCallbackAdapter(api, 1) : null);
                    {
                        // Indexes are the only thing telling these adapters apart, so names and
                        // indexes must stay paired: 2 is lowerQualityOrHigherThan and 3 is
                        // lowerQualityThan.
                        new p_2(
                                binaryMessenger,
                                "dev.flutter.pigeon"
                                        + "."
                                        + "camera_android_camerax.FallbackStrategy"
                                        + "."
                                        + "lowerQualityOrHigherThan",
                                currentCodec,
                                null)
                                .k(api != null ? new FallbackStrategyCallbackAdapter(api, 2) : null);
                        {
                            new p_2(
                                    binaryMessenger,
                                    "dev.flutter.pigeon"
                                            + "."
                                            + "camera_android_camerax.FallbackStrategy"
                                            + "."
                                            + "lowerQualityThan",
                                    currentCodec,
                                    null)
                                    .k(api != null ? new FallbackStrategyCallbackAdapter(api, 3) : null);
                        }
                    }
                }
            }
        }
    }
}
