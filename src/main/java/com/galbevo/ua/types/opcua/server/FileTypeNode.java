/*
 * Serves a local file through the OPC UA FileType methods. setFile picks the file; onOpen checks a
 * mode bitmask and hands out a numeric handle bound to a RandomAccessFile; onRead, onWrite,
 * onGetPosition and onSetPosition look that handle up until onClose removes it. The openFiles map
 * is the shared state, and every handler that touches it is synchronized on the node, so opens,
 * I/O and closes run one at a time. OpenCount follows the map size, and Size, Writable and
 * UserWritable are refreshed when a file is set and after each close.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.core.StatusCodes;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * FileType (i=11575) ObjectType
 * <p>
 * This class is the concrete implementation of {@link FileTypeNodeBase}. The file methods work on
 * the local file set with {@link #setFile(File)}; without a file every method answers
 * Bad_InvalidState.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11575")
public class FileTypeNode extends FileTypeNodeBase {
	/**
	 * Mode bits combine by OR, so 3 means read plus write and 6 means write plus erase.
	 */
	private static final int MODE_READ = 1;
	private static final int MODE_WRITE = 2;
	private static final int MODE_ERASE_EXISTING = 4;
	private static final int MODE_APPEND = 8;

	/**
	 * Keyed by the handle onOpen returns; an entry lives from open until onClose removes it.
	 */
	private final Map<UnsignedInteger, OpenFile> openFiles = new HashMap<>();
	private File file;
	/**
	 * Handles start at 1 and only grow, so this node does not hand a closed handle out again.
	 */
	private long nextHandle = 1;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected FileTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected FileTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// OpenCount is optional, so it is reset to 0 only when its node exists.
		if (getOpenCountNode() != null)
			setOpenCount(0);
	}

	/**
	 * @return the local file that the node gives access to, or null if none is set
	 */
	public File getFile() {
		return file;
	}

	/**
	 * Set the local file that the node gives access to. Size, Writable and UserWritable are set
	 * from the file.
	 *
	 * @param file the file
	 */
	public synchronized void setFile(File file) {
		this.file = file;
		updateFileProperties();
	}

	@Override
	protected synchronized UnsignedInteger onOpen(ServiceContext serviceContext, UnsignedByte mode)
			throws StatusException {
		if (file == null)
			throw new StatusException(StatusCodes.Bad_InvalidState);
		int m = mode == null ? 0 : mode.intValue();
		// Any of write, erase or append makes this a writing open, which selects "rw" mode and the
		// exclusive-access rule below.
		boolean write = (m & (MODE_WRITE | MODE_ERASE_EXISTING | MODE_APPEND)) != 0;
		// Rejected are bits above 8, an empty mode, and erase or append without write: 4 alone or
		// 9 fail, while 6 and 10 pass.
		if ((m & ~(MODE_READ | MODE_WRITE | MODE_ERASE_EXISTING | MODE_APPEND)) != 0 || m == 0
				|| ((m & (MODE_ERASE_EXISTING | MODE_APPEND)) != 0 && (m & MODE_WRITE) == 0))
			throw new StatusException(StatusCodes.Bad_InvalidArgument);
		if (write && file.exists() && !file.canWrite())
			throw new StatusException(StatusCodes.Bad_NotWritable);
		if (!write && !file.canRead())
			throw new StatusException(StatusCodes.Bad_NotReadable);
		// Readers may share the file but a writer needs it alone: a write request fails while any
		// handle is open, and any request fails while a writing handle is open.
		for (OpenFile open : openFiles.values()) {
			if (write)
				throw new StatusException(StatusCodes.Bad_NotWritable);
			if (open.write)
				throw new StatusException(StatusCodes.Bad_NotReadable);
		}
		try {
			RandomAccessFile raf = new RandomAccessFile(file, write ? "rw" : "r");
			// Erase cuts the file to zero length; append moves the pointer to the end so writes
			// extend the file.
			if ((m & MODE_ERASE_EXISTING) != 0)
				raf.setLength(0);
			if ((m & MODE_APPEND) != 0)
				raf.seek(raf.length());
			UnsignedInteger handle = UnsignedInteger.valueOf(nextHandle++);
			openFiles.put(handle, new OpenFile(raf, (m & MODE_READ) != 0, write));
			setOpenCount(openFiles.size());
			return handle;
		} catch (IOException e) {
			throw new StatusException(StatusCodes.Bad_UnexpectedError, e);
		}
	}

	@Override
	protected synchronized void onClose(ServiceContext serviceContext, UnsignedInteger fileHandle)
			throws StatusException {
		// The handle is removed before closing, so even if close fails, later calls with it get
		// Bad_InvalidArgument.
		OpenFile open = openFiles.remove(fileHandle);
		if (open == null)
			throw new StatusException(StatusCodes.Bad_InvalidArgument);
		try {
			open.file.close();
		} catch (IOException e) {
			throw new StatusException(StatusCodes.Bad_UnexpectedError, e);
		} finally {
			// Runs whether or not close succeeded; Size is re-read because writes through the
			// handle may have changed the length.
			setOpenCount(openFiles.size());
			updateFileProperties();
		}
	}

	@Override
	protected synchronized ByteString onRead(ServiceContext serviceContext, UnsignedInteger fileHandle,
			Integer length) throws StatusException {
		OpenFile open = get(fileHandle);
		// A handle opened for writing only, such as mode 2, cannot read and answers
		// Bad_InvalidState.
		if (!open.read)
			throw new StatusException(StatusCodes.Bad_InvalidState);
		if (length == null || length < 0)
			throw new StatusException(StatusCodes.Bad_InvalidArgument);
		try {
			long left = open.file.length() - open.file.getFilePointer();
			// The request is clipped to the bytes left: a 100-byte file with the pointer at 90 and
			// length 50 gives 10 bytes; at end of file it gives an empty result.
			byte[] bytes = new byte[(int) Math.max(0, Math.min(length, left))];
			open.file.readFully(bytes);
			return ByteString.valueOf(bytes);
		} catch (IOException e) {
			throw new StatusException(StatusCodes.Bad_UnexpectedError, e);
		}
	}

	@Override
	protected synchronized void onWrite(ServiceContext serviceContext, UnsignedInteger fileHandle, ByteString data)
			throws StatusException {
		OpenFile open = get(fileHandle);
		if (!open.write)
			throw new StatusException(StatusCodes.Bad_InvalidState);
		try {
			// A null payload writes nothing and still succeeds.
			if (data != null)
				open.file.write(data.getValue());
		} catch (IOException e) {
			throw new StatusException(StatusCodes.Bad_UnexpectedError, e);
		}
	}

	@Override
	protected synchronized UnsignedLong onGetPosition(ServiceContext serviceContext, UnsignedInteger fileHandle)
			throws StatusException {
		try {
			return UnsignedLong.valueOf(get(fileHandle).file.getFilePointer());
		} catch (IOException e) {
			throw new StatusException(StatusCodes.Bad_UnexpectedError, e);
		}
	}

	@Override
	protected synchronized void onSetPosition(ServiceContext serviceContext, UnsignedInteger fileHandle,
			UnsignedLong position) throws StatusException {
		OpenFile open = get(fileHandle);
		try {
			// Positions past the end are clamped to the length: 500 on a 100-byte file puts the
			// pointer at 100.
			open.file.seek(Math.min(position.longValue(), open.file.length()));
		} catch (IOException e) {
			throw new StatusException(StatusCodes.Bad_UnexpectedError, e);
		}
	}

	private OpenFile get(UnsignedInteger fileHandle) throws StatusException {
		OpenFile open = openFiles.get(fileHandle);
		if (open == null)
			throw new StatusException(StatusCodes.Bad_InvalidArgument);
		return open;
	}

	private void updateFileProperties() {
		if (file == null)
			return;
		if (getSizeNode() != null)
			setSize(file.length());
		// An existing file is writable if the process may write it; a missing file counts as
		// writable when its absolute path has a parent directory.
		boolean writable = file.exists() ? file.canWrite() : file.getAbsoluteFile().getParentFile() != null;
		if (getWritableNode() != null)
			setWritable(writable);
		// UserWritable gets the same value as Writable; no per-user check is made.
		if (getUserWritableNode() != null)
			setUserWritable(writable);
	}

	/**
	 * Per-handle record of the open stream and of what its mode allowed; both flags are fixed at
	 * open.
	 */
	private static class OpenFile {
		final RandomAccessFile file;
		final boolean read;
		final boolean write;

		OpenFile(RandomAccessFile file, boolean read, boolean write) {
			this.file = file;
			this.read = read;
			this.write = write;
		}
	}
}
