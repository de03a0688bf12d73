/*
 * Stand-in for a library step player (renamed): its current chain step and advance().
 */
package session;

import chain.ChainStep;

public class Player {
    public ChainStep currentStep;

    public void advance() {
        currentStep = null;
    }
}
