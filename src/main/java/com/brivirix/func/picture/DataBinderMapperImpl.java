package com.brivirix.func.picture;

/** This module's data-binding mapper: like the calculator's, it binds no layouts of its own. */
public class DataBinderMapperImpl extends com.calculator.tools.DataBinderMapperImpl {
}
