/*
 * Handler contract for Open: given the call context, the target file node and the requested mode,
 * it returns the new file handle or throws StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * The open method functional interface for type FileType.
 */
public interface FileTypeOpenMethod {

    UnsignedInteger open(ServiceContext serviceContext,
            FileTypeNode objectNode, final UnsignedByte mode)
            throws StatusException;
}
