package com.galbevo.ua.stack.encoding.json;

import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;

/**
 * JSON encoding mode.
 * <p>
 * The mode is selected from the field encoding bits of a {@link JsonDataSetMessageContentMask}.
 */
public enum JsonEncodingMode {
    /**
     * Legacy mode with reversible encoding (only FieldEncoding1 set).
     */
    LEGACY_REVERSIBLE,
    /**
     * Legacy mode with non-reversible encoding (neither field encoding bit set).
     */
    LEGACY_NON_REVERSIBLE,
    /**
     * Compact mode (FieldEncoding1 and FieldEncoding2 set).
     */
    COMPACT,
    /**
     * Verbose mode (only FieldEncoding2 set).
     */
    VERBOSE;

    /**
     * Maps the two field encoding bits to a mode. Both bits give COMPACT, only FieldEncoding2
     * gives VERBOSE, only FieldEncoding1 gives LEGACY_REVERSIBLE, and neither gives
     * LEGACY_NON_REVERSIBLE.
     */
    public static JsonEncodingMode from(
        JsonDataSetMessageContentMask dataSetMessageContentMask) {
      // A null mask is treated as an empty mask, so it yields LEGACY_NON_REVERSIBLE.
      if (dataSetMessageContentMask == null) {
        dataSetMessageContentMask = JsonDataSetMessageContentMask.of();
      }
      if (dataSetMessageContentMask.contains(JsonDataSetMessageContentMask.Fields.FieldEncoding2)) {

        if (dataSetMessageContentMask.contains(JsonDataSetMessageContentMask.Fields.FieldEncoding1)) {
          return COMPACT;
        }
        else {
          return VERBOSE;
        }

      } else {

        if (dataSetMessageContentMask.contains(JsonDataSetMessageContentMask.Fields.FieldEncoding1)) {
          return LEGACY_REVERSIBLE;
        }
        else {
          return LEGACY_NON_REVERSIBLE;
        }

      }
    }

    /**
     * True for both legacy modes and false for COMPACT and VERBOSE.
     */
    public boolean isLegacy() {
      return this == LEGACY_NON_REVERSIBLE || this == LEGACY_REVERSIBLE;
    }
}
