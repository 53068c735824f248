package com.galbevo.ua.server.io;

/**
 * A listener of the attribute reads and writes of the instances of one type, registered with
 * IoManagerUaNode.addTypeListener. It gets the same calls as an IoManagerListener, for the nodes
 * whose type definition is the type or one of its subtypes.
 */
public interface UaTypeIoListener extends IoManagerListener {

}
