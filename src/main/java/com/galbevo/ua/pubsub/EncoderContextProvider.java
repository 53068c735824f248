package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.encoding.EncoderContext;

/**
 * Provides the encoder context of the application.
 */
interface EncoderContextProvider {
    /**
     * The codecs call this for every message instead of keeping the result.
     */
    EncoderContext getEncoderContext();
}
