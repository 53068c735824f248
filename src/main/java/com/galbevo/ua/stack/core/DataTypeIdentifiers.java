package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Identifiers for DataTypes defined in the OPC UA specification.
 */
public interface DataTypeIdentifiers {

  /**
   * Interface fields are implicitly public, static and final, so this constant is created once,
   * when the interface is initialized.
   */
  NodeId BaseDataType = new NodeId(0, 24);
}
