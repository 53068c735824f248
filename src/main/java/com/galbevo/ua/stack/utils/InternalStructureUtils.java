/*
 * Static helpers for structure handling. They choose which type id a field is encoded as, and they
 * write a field value by its index, so callers need no typed setter.
 */
package com.galbevo.ua.stack.utils;

import com.galbevo.ua.UaDataTypeIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.typedictionary.FieldSpecification;

public class InternalStructureUtils {

  /**
   * A non-dynamic field keeps the given encodeType. A dynamic one gets Structure when the value
   * class is a Structure subtype, and BaseDataType otherwise.
   */
  public static UaNodeId encodeTypeFor(Class<?> fieldValueType, boolean dynamic, UaNodeId encodeType) {
    if (!dynamic) {
      return encodeType;
    } else if (Structure.class.isAssignableFrom(fieldValueType)) {
      return UaDataTypeIds.Structure;
    } else {
      return UaDataTypeIds.BaseDataType;
    }
  }


  /**
   * The casts throw ClassCastException unless the builder or struct extends AbstractStructure.
   */
  public static void setBuilderFieldUnsafe(Structure.Builder builder, FieldSpecification field, Object value) {
    ((AbstractStructure.Builder) builder).indexSet(value, field.getFieldIndex());
  }

  public static void setFieldUnsafe(Structure struct, FieldSpecification field, Object value) {
    ((AbstractStructure) struct).indexSet(value, field.getFieldIndex());
  }

  private InternalStructureUtils() {
  }
}
