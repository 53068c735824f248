/*
 * Handler contract for SetPosition: receives the call context, the target file node, a file handle
 * and the new UnsignedLong position. It returns nothing and signals failure with StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;

/**
 * The setPosition method functional interface for type FileType.
 */
public interface FileTypeSetPositionMethod {

    void setPosition(ServiceContext serviceContext, FileTypeNode objectNode,
            final UnsignedInteger fileHandle, final UnsignedLong position)
            throws StatusException;
}
