package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.types.opcua.FileDirectoryType;

/** The CreateFile Method can be used to add a file to the current directory. */
public interface FileDirectoryTypeCreateFileMethod {

	/**
	 * Invoked when the CreateFile method is called.
	 *
	 * @param context the context
	 * @param _node the node that the method op belongs to
	 * @param fileName The name for the new file.
	 * @param requestFileOpen Whether the new file is opened for writing.
	 * @return the outputs of the CreateFile method
	 * @throws StatusException the status exception
	 */
	FileDirectoryType.CreateFileMethodOutputs createFile(ServiceContext context,
			FileDirectoryTypeNode _node, String fileName, Boolean requestFileOpen) throws StatusException;

}
