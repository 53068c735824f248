/*
 * Holds the ApplicationRecordDataType data type id, 1, plus three encoding ids whose names and
 * numbers repeat those in GdsUaObjectIds; each field is an implicitly static final UaNodeId.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;

/**
 * The data type node ids of the GDS namespace.
 */
public interface GdsUaIds {
  UaNodeId ApplicationRecordDataType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1L);

  UaNodeId ApplicationRecordDataType_DefaultBinary = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 134L);

  UaNodeId ApplicationRecordDataType_DefaultJson = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 8001L);

  UaNodeId ApplicationRecordDataType_DefaultXml = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 127L);
}
