/*
 * Stand-in for an ML Kit log-event builder (renamed): thickness and config. It is the event
 * builder that DispatchHolder kind 12 takes as o6.b_2, hence the supertype.
 */
package app.event;

import app.store.ConfigWrapper;
import app.store.ThicknessType;

public final class ConfigBuilder extends o6.b_2 {
    public ThicknessType type;
    public ConfigWrapper config;
}
