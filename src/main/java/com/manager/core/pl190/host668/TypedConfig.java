package com.manager.core.pl190.host668;

/**
 * The result of one ad load: the position it was asked for, the loader that ran and whether it
 * got an ad.
 */
public class TypedConfig {
    private final int position;
    private final AbstractAdLoader config;
    private final boolean enabled;

    public TypedConfig(int position, AbstractAdLoader config, boolean enabled) {
        this.position = position;
        this.config = config;
        this.enabled = enabled;
    }

    public int getPosition() {
        return position;
    }

    public AbstractAdLoader getConfig() {
        return config;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
