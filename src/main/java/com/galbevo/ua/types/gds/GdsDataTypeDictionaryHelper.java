package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.GeneratedDataTypeDictionary;

public class GdsDataTypeDictionaryHelper {

  /**
   * Returns a data type dictionary for the namespace "http://seltevex.org/UA/GDS/",
   * which is filled from the data type classes contained within this package.
   */
  public static GeneratedDataTypeDictionary createDataTypeDictionary() {
    // Each call builds a new dictionary, so callers never share one instance and may add entries
    // without affecting other callers.
    final GeneratedDataTypeDictionary dict = new GeneratedDataTypeDictionary("http://seltevex.org/UA/GDS/");
    // The nsu= form names the namespace by its URI rather than by a server-specific index, so the
    // id stays valid on any server.
    dict.addTypeInformation(parseNodeId("nsu=http://seltevex.org/UA/GDS/;i=1"), "ApplicationRecordDataType", ApplicationRecordDataType.class);
    return dict;
  }

  // Parses the expanded node id strings used for the dictionary entries.
  private static ExpandedNodeId parseNodeId(String nodeId) {
    return ExpandedNodeId.parseExpandedNodeId(nodeId);
  }
}
