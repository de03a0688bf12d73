/*
 * Another name of the pigeon message handler ec.l0_2: the FallbackStrategy channels, whose four
 * constructors [newIdentifier, quality] register a strategy with the channel's rule.
 */
package camerax;

import java.util.List;

public final class FallbackStrategyCallbackAdapter extends ec.l0_2 {
    public static final String[] RULES = {"higherQualityOrLowerThan", "higherQualityThan", "lowerQualityOrHigherThan", "lowerQualityThan"};

    public FallbackStrategyCallbackAdapter(CameraApi api, int index) {
        super(api, index);
    }

    @Override
    public Object answer(List args) {
        return api.add(args.get(0), new FallbackStrategy(RULES[index], CameraApi.id(args.get(1))));
    }
}
