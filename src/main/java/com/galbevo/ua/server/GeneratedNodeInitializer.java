/*
 * A callback that receives one generated node of type T to initialize it.
 */
package com.galbevo.ua.server;

public interface GeneratedNodeInitializer<T extends GeneratedNode> {

  void init(T node);
}
