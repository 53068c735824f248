/*
 * Handler contract for Read: receives the call context, the target file node, a file handle and
 * the requested length, and returns the bytes read or throws StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * The read method functional interface for type FileType.
 */
public interface FileTypeReadMethod {

    ByteString read(ServiceContext serviceContext, FileTypeNode objectNode,
            final UnsignedInteger fileHandle, final Integer length)
            throws StatusException;
}
