/*
 * Handler contract for Write: receives the call context, the target file node, a file handle and
 * the bytes to write. It returns nothing and signals failure with StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * The write method functional interface for type FileType.
 */
public interface FileTypeWriteMethod {

    void write(ServiceContext serviceContext, FileTypeNode objectNode,
            final UnsignedInteger fileHandle, final ByteString data)
            throws StatusException;
}
