package com.talbedor.hqs;

/**
 * The failure codes the GDT adapters report of their own.
 */
public class HQConst {
    public static final int LOAD_ERROR = 80001;
    public static final int RENDER_FAIL = 80002;
}
