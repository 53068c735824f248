package com.galbevo.ua.stack.encoding;

import com.galbevo.ua.InternalArguments;

/**
 * Abstract base encoder class
 */
public abstract class AbstactEncoder implements IEncoder {

    protected final EncoderContext ctx;

    protected AbstactEncoder(final EncoderContext context) {
        // ctx is final, so getEncoderContext always returns the context passed to this
        // constructor.
        this.ctx = InternalArguments.checkNotNull(context, "EncoderContext");
    }

    /**
     * Get associated {@link EncoderContext}
     *
     * @return
     *         {@link EncoderContext}
     */
    @Override()
    public EncoderContext getEncoderContext() {
        return ctx;
    }
}
