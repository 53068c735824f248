package com.galbevo.ua;

/**
 * Valueragnk values.
 */
public class ValueRanks {

  /**
   * A scalar value
   */
  public static final int Scalar = -1;
  /**
   * A scalar value or array with any dimensions
   */
  public static final int Any = -2;
  /**
   * A scalar value or a one dimensional array
   */
  public static final int ScalarOrOneDimension = -3;
  /**
   * An Array with one or more dimensions
   */
  public static final int OneOrMoreDimensions = 0;
  /**
   * An array with one dimension
   */
  public static final int OneDimension = 1;

  /**
   * Check, if the given value rank will accept a scalar value
   *
   * @param valueRank
   * @return true, if a scalar value is valid
   */
  public static boolean acceptsScalar(final int valueRank) {
    // Only the three negative special ranks allow a scalar. Zero and positive ranks require an
    // array.
    switch (valueRank) {
      case Any:
      case Scalar:
      case ScalarOrOneDimension:
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns an UaArrayDimensions that defines the minimum acceptable array
   * dimensions for the given value rank.
   *
   * @param valueRank
   * @return the minimum acceptable array dimensions, each of size 1, or null
   *         if no dimensions are required
   */
  public static UaArrayDimensions minimumArrayDimensions(final int valueRank) {
    // Zero minimum dimensions means a scalar is allowed, so null is returned instead of an empty
    // dimension list.
    final int min = minimumDimensions(valueRank);
    if (min == 0) {
      return null;
    }
    return UaArrayDimensions.ones(min);
  }

  /**
   * Returns the minimum number of dimensions acceptable for the given value
   * rank.
   *
   * @param valueRank
   * @return the minimum number of dimensions acceptable for the given value rank
   */
  public static int minimumDimensions(final int valueRank) {
    // A positive rank is its own exact dimension count, so 3 gives 3. Other negative values also
    // fall through unchanged.
    switch (valueRank) {
      case Scalar:
      case Any:
      case ScalarOrOneDimension:
        return 0;
      case OneOrMoreDimensions:
        return 1;
      default:
        return valueRank;
    }
  }

  /**
   * Return a String representation of valueRank for log messages etc. This is
   * more descriptive than Integer#toString(valueRank).
   *
   * @param valueRank
   */
  public static String toString(int valueRank) {
    switch (valueRank) {
      case Scalar:
        return "Scalar";
      case Any:
        return "Any";
      case ScalarOrOneDimension:
        return "ScalarOrOneDimension";
      case OneDimension:
        return "OneDimension";
      case OneOrMoreDimensions:
        return "OneOrMoreDimensions";
      default:
        // For example, 4 prints as "4 Dimensions". Negative values other than the named ones are
        // reported as invalid.
        if (valueRank > 1) {
          return valueRank + " Dimensions";
        }
        return "Invalid ValueRank: " + valueRank;
    }
  }

  private ValueRanks() {
  }

}
