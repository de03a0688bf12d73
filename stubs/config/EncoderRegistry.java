/*
 * Stand-in for firebase-encoders' EncoderConfig (renamed).
 */
package config;

import encoders.ValueEncoder;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class valueClass, ValueEncoder encoder);
}
