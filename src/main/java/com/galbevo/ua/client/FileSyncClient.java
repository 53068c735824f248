package com.galbevo.ua.client;

import com.galbevo.ua.FileTypeOpenMode;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.nodes.UaVariableImpl;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaObject;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.types.opcua.FileType;
import com.galbevo.ua.types.opcua.client.FileTypeImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectAttributes;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.encoding.EncodingException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A utility class for synchronizing between OPC UA FileType objects and a
 * corresponding local folder.
 * 
 * The files are accessed using the methods defined for the FileType and the
 * file is represented as an
 * {@link com.galbevo.ua.types.opcua.client.FileTypeImpl}.
 * 
 * The FileSyncClient instance can be created for each UaClient instance that
 * has been established.
 * 
 * Each folder is synchronized independently of each other, and the
 * synchronization can be started by calling
 * {@link #addSyncedFolder(SyncedFolder)} or
 * {@link #addSyncedFolder(NodeId, File, SyncFolderDirection)}.
 */
public class FileSyncClient {

	public enum SyncFolderDirection {
		ReadOnly, ReadWrite, WriteOnly
	}

	public class SyncedFolder {
		boolean active;
		boolean baseFolder;
		// The direction of the synchronization
		SyncFolderDirection direction;
		// The local file or folder to be synchronized
		File localFolder;
		// The corresponding remote folder node
		NodeId remoteFolderId;

		public SyncedFolder(NodeId remoteFolderId, File localFolder,
				SyncFolderDirection direction, boolean active) {
			this(remoteFolderId, localFolder, direction, active, false);
		}

		public SyncedFolder(NodeId remoteFolderId, File localFolder,
				SyncFolderDirection direction, boolean active,
				boolean baseFolder) {
			super();
			this.remoteFolderId = remoteFolderId;
			this.localFolder = localFolder;
			this.direction = direction;
			this.active = active;
			this.baseFolder = baseFolder;
		}

		/**
		 * Gets the direction of the synchronization.
		 * 
		 * @return the direction
		 */
		public SyncFolderDirection getDirection() {
			return direction;
		}

		/**
		 * Gets the local file or folder to be synchronized.
		 * 
		 * @return the local file
		 */
		public File getLocalFolder() {
			return localFolder;
		}

		/**
		 * Gets the corresponding remote folder node.
		 * 
		 * @return the remote folder
		 */
		public NodeId getRemoteFolderId() {
			return remoteFolderId;
		}

		public boolean isActive() {
			return active;
		}

		public boolean isBaseFolder() {
			return baseFolder;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		/**
		 * @param baseFolder
		 *            the baseFolder to set
		 */
		public void setBaseFolder(boolean baseFolder) {
			this.baseFolder = baseFolder;
		}

		/**
		 * @param direction
		 *            the direction to set
		 */
		public void setDirection(SyncFolderDirection direction) {
			this.direction = direction;
		}

		/**
		 * Sets the local file or folder to be synchronized. It may not change
		 * during the synchronization.
		 * 
		 * @param localFolder
		 *            the localFolder to set
		 */
		public void setLocalFolder(File localFolder) {
			this.localFolder = localFolder;
		}

		/**
		 * Sets the remote folder to be synchronized. It may not change during
		 * the synchronization.
		 * 
		 * @param remoteFolderId
		 *            the remoteFolderId to set
		 */
		public void setRemoteFolderId(NodeId remoteFolderId) {
			this.remoteFolderId = remoteFolderId;
		}

		@Override
		public String toString() {
			return "SyncedFolder [localFolder=" + localFolder
					+ ", remoteFolderId=" + remoteFolderId + "]";
		}
	}

	static Logger logger = LoggerFactory.getLogger(FileSyncClient.class);

	/**
	 * Creates the BrowseName for creating file and folder references to the
	 * AddNodes service.
	 * 
	 * @param folder
	 *            the folder or file node, under which the file will be created
	 * @param file
	 *            the file that will be created
	 * @return the BrowseName
	 */
	private static QualifiedName fileBrowseName(UaNode folder, File file) {
		// The browse name uses the parent's namespace index and the plain file name. Lookups in
		// syncLocalToRemote depend on the same form.
		return new QualifiedName(folder.getBrowseName().getNamespaceIndex(),
				file.getName());
	}

	/**
	 * Resolves a file or folder name inside the given local folder.
	 * 
	 * @param folder
	 *            the local folder
	 * @param name
	 *            the name of the file or folder
	 * @return the file within the folder
	 * @throws IOException
	 *             if the name does not resolve to a path inside the folder
	 */
	private static File childFile(File folder, String name) throws IOException {
		File child = new File(folder, name);
		// Both sides are made absolute and normalized before the prefix test, so a relative folder
		// and a child with "." segments are compared as the same kind of path.
		java.nio.file.Path base = folder.getAbsoluteFile().toPath().normalize();
		java.nio.file.Path target = child.getAbsoluteFile().toPath()
				.normalize();
		// Rejects any name that escapes the folder through ".." segments or an absolute path, and
		// also a name that resolves to the folder itself, such as "." or "". For example, a folder
		// "/data" with the name "../etc" normalizes to "/etc" and is refused.
		if (!target.startsWith(base) || target.equals(base))
			throw new IOException("Invalid file name: " + name);
		return child;
	}

	/**
	 * Returns null for any node that is not a FileTypeImpl, and callers skip such nodes.
	 */
	private static FileTypeImpl toFileType(UaNode node) {
		FileTypeImpl component = null;
		if (node instanceof FileTypeImpl)
			component = (FileTypeImpl) node;
		else if (node instanceof FileType)
			component = (FileTypeImpl) node;
		return component;
	}

	// The size of the blocks read/written at a time. When 0 or less, the
	// default (maxByteStringLength / 2) is used.
	private int blockSize = 0;

	// List of registered listeners
	private final List<FileSyncClientListener> listeners;

	// List of synchronized local folders with their attributes (direction,
	// remote node id) - key is the local folder
	private final Map<File, SyncedFolder> syncedFolders;

	// UaClient used
	private UaClient uaClient;

	// interval of monitoring the server for changes of files in milliseconds
	private long monitorInterval;

	private Subscription subscription;
	private Timer monitorTimer;
	private TimerTask monitorTask;
	// Don't delete local files when folder gets deleted on server
	private boolean keepRemovedFiles;

	/**
	 * Creates a FileSyncClient for the given {@link UaClient}.
	 * 
	 */
	public FileSyncClient(UaClient uaClient) {
		// The map is sorted by File, so a parent path is iterated before its subfolders.
		syncedFolders = new ConcurrentSkipListMap<File, SyncedFolder>();
		this.uaClient = uaClient;
		listeners = new CopyOnWriteArrayList<FileSyncClientListener>();
		// By default nothing local is deleted when files or folders disappear on the server.
		keepRemovedFiles = true;
		monitorInterval = 0;
	}

	/**
	 * Adds a new File to the server.
	 * 
	 * <p>
	 * This creates a new FileType node as a component of the provided folder.
	 * The file contents are not written by this method.
	 * </p>
	 * 
	 * @param localFile
	 * @param folder
	 *            the folder under which the file will be created
	 * @return the OPC UA FileType node of the file in the server
	 * 
	 * @throws ServiceException
	 * @throws StatusException
	 * @throws EncodingException
	 * @throws AddressSpaceException
	 */
	public FileTypeImpl addFile(File localFile, UaNode folder)
			throws ServiceException, StatusException, EncodingException,
			AddressSpaceException {
		logger.debug("addFile: {} folder={}", localFile.getPath(),
				folder.getBrowseName());
		// Create a new file under the remote folder
		ObjectAttributes attributes = new ObjectAttributes();

		NamespaceTable namespaceTable = uaClient.getNamespaceTable();

		ExpandedNodeId requestedNewNodeId = new ExpandedNodeId(null, folder
				.getNodeId().getNamespaceIndex(), localFile.getPath());
		ExpandedNodeId parentNodeId = namespaceTable.toExpandedNodeId(folder
				.getNodeId());
		NodeId referenceTypeId = Identifiers.HasComponent;
		QualifiedName browseName = fileBrowseName(folder, localFile);
		NodeClass nodeClass = NodeClass.Object;
		ExpandedNodeId typeDefinition = namespaceTable
				.toExpandedNodeId(Identifiers.FileType);

		AddNodesItem item = new AddNodesItem(parentNodeId, referenceTypeId,
				requestedNewNodeId, browseName, nodeClass,
				ExtensionObject.binaryEncode(attributes,
						uaClient.getEncoderContext()), typeDefinition);
		NodeId newNodeId = uaClient.getAddressSpace().addNode(item);

		UaNode newNode = uaClient.getAddressSpace().getNode(newNodeId);

		FileTypeImpl newFileType = toFileType(newNode);

		return newFileType;
	}

	/**
	 * Adds an eventlistener to be informed whenever a {@link #sync()}
	 * completes.
	 * 
	 * @param listener
	 */
	public void addListener(FileSyncClientListener listener) {
		listeners.add(listener);
	}

	/**
	 * Adds the given folder into synchronization as a base folder
	 * 
	 * @param selectedFolderId
	 * @param localFolder
	 * @param direction
	 * @return The added SyncedFolder instance (can be used e.g. to change its
	 *         attributes)
	 */
	public SyncedFolder addSyncedFolder(NodeId selectedFolderId,
			File localFolder, SyncFolderDirection direction) {
		SyncedFolder syncFolder = new SyncedFolder(selectedFolderId,
				localFolder, direction, true, true);
		return addSyncedFolder(syncFolder);
	}

	/**
	 * @param selectedFolderId
	 * @param localFolder
	 * @param direction
	 * @return
	 */
	public SyncedFolder addSyncedFolder(NodeId selectedFolderId,
			String localFolder, SyncFolderDirection direction) {
		return addSyncedFolder(
				selectedFolderId, new File(localFolder), direction);
	}

	/**
	 * Adds the given folder into synchronization
	 * 
	 * @param syncedFolder
	 * @return the added SyncedFolder instance
	 */
	public SyncedFolder addSyncedFolder(SyncedFolder syncedFolder) {
		syncedFolders.put(syncedFolder.localFolder, syncedFolder);
		startMonitor(); // Start monitoring if not already started
		return syncedFolder;
	}

	/**
	 * Closes the client, freeing any resources it uses. Note that this will not
	 * close the UaClient instance it has been initialized with.
	 */
	public void close() {
		stopMonitor();
	}

	/**
	 * Gets the block size to use when reading/writing files.
	 * 
	 * @return the block size
	 */
	public int getBlockSize() {
		return blockSize;
	}

	/**
	 * Gets the list of registered listeners.
	 * 
	 * <p>
	 * The returned array consists of all elements that are currently listed.
	 * The caller is free to add or remove listeners, but such changes will take
	 * effect in the next call to this method.
	 * 
	 * <p>
	 * 
	 * @see java.util.concurrent.CopyOnWriteArrayList
	 * 
	 * @return the listeners
	 */
	public FileSyncClientListener[] getListeners() {
		return listeners.toArray(new FileSyncClientListener[0]);
	}

	/**
	 * @return the monitorInterval
	 */
	public long getMonitorInterval() {
		return monitorInterval;
	}

	/**
	 * @return the keepRemovedFiles
	 */
	public boolean isKeepRemovedFiles() {
		return keepRemovedFiles;
	}

	/**
	 * Retrieves a file from the server via {@link FileTypeImpl#read}.
	 * 
	 * <p>
	 * If successful the data will be written into the provided localFile. This
	 * operation blocks.
	 * </p>
	 * 
	 * @param localFile
	 *            The local file to write the contents into
	 * @param file
	 *            the FileType node representing the file on the server
	 * @throws ServiceException
	 * @throws StatusException
	 * @throws IOException
	 */
	public void readFile(File localFile, FileTypeImpl file)
			throws ServiceException, StatusException, IOException {
		readFile(localFile, file, false);
	}

	/**
	 * Retrieves a file from the server via {@link FileTypeImpl#read}.
	 * 
	 * <p>
	 * If successful the data will be written into the provided localFile. This
	 * operation blocks.
	 * </p>
	 * 
	 * @param localFile
	 *            The local file to write the contents into
	 * @param file
	 *            the FileType node representing the file on the server
	 * @param append
	 *            if true then append data to the provided localFile instead of
	 *            overwriting the existing file.
	 * @throws ServiceException
	 * @throws StatusException
	 * @throws IOException
	 */
	public void readFile(File localFile, FileTypeImpl file, boolean append)
			throws ServiceException, StatusException, IOException {
		logger.debug("readFile: {} local={}", file.getBrowseName(), localFile);

		// Size and timestamp are taken before the file is opened, so the loop length and the later
		// modification time both come from this snapshot.
		long remoteFileSize = file.getSize().longValue();
		DateTime timestamp = file.getTimestamp();

		UnsignedInteger fileHandle = file.open(FileTypeOpenMode.Read);
		// Write the file contents into localFile
		FileOutputStream stream = new FileOutputStream(localFile, append);
		try {
			int readLength = getActualBlockSize();
			// The loop makes ceil(size / blockSize) read calls and writes whatever each call
			// returns. For example, a 10000-byte file with a 4096-byte block makes three reads,
			// and the last one is expected to return the remaining 1808 bytes.
			for (long position = 0; position < remoteFileSize; position += readLength) {
				byte[] bytes = file.read(fileHandle, readLength);
				stream.write(bytes);
			}
		} finally {
			stream.close();
			file.close(fileHandle);
		}
		// Change last modified date to correspond to the time in the server
		// after
		// all buffers have been written.
		localFile.setLastModified(timestamp.getTimeInMillis());
	}

	/**
	 * Removes the listener from the list of registered listeners.
	 * 
	 * @param listener
	 */
	public void removeListener(FileSyncClientListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Sets the block size to use when reading/writing files.
	 * 
	 * @param blockSize
	 *            the blockSize to set
	 */
	public void setBlockSize(int blockSize) {
		this.blockSize = blockSize;
	}

	/**
	 * @param keepRemovedFiles
	 *            the keepRemovedFiles to set
	 */
	public void setKeepRemovedFiles(boolean keepRemovedFiles) {
		this.keepRemovedFiles = keepRemovedFiles;
	}

	/**
	 * Sets the interval for checking the server for data changes.
	 * 
	 * <p>
	 * When set to 0 there will be no periodic monitoring of the server; the
	 * changes are then detected from model change events of the server.
	 * </p>
	 * 
	 * <p>
	 * If interval is non 0, then the provided milliseconds will be used to
	 * periodically call {@link #sync()} which will both read the changes in the
	 * server and upload any changes made locally.
	 * </p>
	 * 
	 * @param monitorInterval
	 *            the monitorInterval to set
	 */
	public void setMonitorInterval(long monitorInterval) {
		// Setting the same value again does nothing. A new value tears down the current timer or
		// subscription and starts the mode that matches the new value.
		if (monitorInterval != this.monitorInterval) {
			// Disable monitoring if interval is changed
			stopMonitor();
			this.monitorInterval = monitorInterval;
			startMonitor();
		}
	}

	/**
	 * Synchronizes each synced folder with the corresponding local folder.
	 * <p>
	 * For each folder, this:
	 * <ol>
	 * <li>detects deleted remote folders, removes them from
	 * {@link #syncedFolders} and optionally deletes them locally</li>
	 * <li>reads and/or writes the files according to the direction</li>
	 * </ol>
	 */
	public synchronized void sync() {
		// sync is synchronized, so runs from the timer or the event listener wait for each other
		// and never overlap.
		logger.debug("FileSyncClient.sync()");

		for (SyncedFolder syncFolder : syncedFolders.values()) {
			try {
				logger.debug("sync: {} remoteId={}",
						syncFolder.getLocalFolder(),
						syncFolder.getRemoteFolderId());
				// Discard any cached remote folder nodes to force them to be
				// read
				// from the server again
				uaClient.getAddressSpace().getCache()
						.remove(syncFolder.getRemoteFolderId());
				UaNode remoteFolderNode = uaClient.getAddressSpace().getNode(
						syncFolder.getRemoteFolderId());
				// A null node means the remote folder is gone. Its entry is removed while the loop
				// is still running, which the concurrent skip-list map allows during iteration.
				if (remoteFolderNode == null) {
					// Remove the folder from the synchronization if it has been
					// deleted
					syncedFolders.remove(syncFolder.localFolder);
					// The user may want to remove the local files as well
					if (!isKeepRemovedFiles() && !syncFolder.baseFolder) {
						logger.info(
								"sync: remove local folder (no longer in server) - {}",
								syncFolder.localFolder);
						deleteFile(syncFolder.localFolder);
					}
				} else {

					if (logger.isDebugEnabled()) {
						logger.debug("sync: getComponents()="
								+ Arrays.toString(remoteFolderNode
										.getComponents()));
					}
					// Read the files under the folder
					switch (syncFolder.getDirection()) {
					case ReadOnly:
						// Read the files under the folder
						refreshRemoteFiles(syncFolder, remoteFolderNode);

						// The user may want to remove the local files as well
						// if they are missing from the server
						if (!isKeepRemovedFiles()) {
							logger.debug("sync: remove local files");
							if (syncFolder.getLocalFolder().exists()) {
								for (File file : syncFolder.getLocalFolder()
										.listFiles()) {
									if (file.isDirectory()) {
										// Local subfolders are not checked
										// here
									} else {
										logger.debug("sync: file={}",
												file.getName());
										// Local files are matched by a browse name in the remote
										// folder's namespace index, using the plain file name.
										UaNode remoteFile = remoteFolderNode
												.getComponent(new QualifiedName(
														syncFolder
																.getRemoteFolderId()
																.getNamespaceIndex(),
														file.getName()));
										if (remoteFile == null) {
											logger.info(
													"sync: remove local file (no longer in server) - {}",
													file);
											file.delete();
										}
									}
								}
							}
						}
						break;
					case ReadWrite:
						// Read the server folders recursively to the filesystem
						// (files that are newer on the server will be
						// overwritten
						// locally)
						refreshRemoteFiles(syncFolder, remoteFolderNode);
						// Upload files not found in the server and the files
						// with different size in the server
						syncLocalToRemote(syncFolder, remoteFolderNode);
						break;
					case WriteOnly:
						// Upload files not found in the server and the files
						// with different size in the server
						syncLocalToRemote(syncFolder, remoteFolderNode);
						break;
					}
				}
			} catch (Exception e) {
				logger.warn("Failed to synchronize folder "
						+ syncFolder.remoteFolderId + " from server "
						+ uaClient.getUri(), e);
			}
		}
		fireChange();
	}

	/**
	 * Uploads the contents of the provided localFile to the given OPC UA
	 * FileType.
	 * 
	 * <p>
	 * This operation blocks.
	 * </p>
	 * 
	 * @param localFile
	 * @param file
	 * @throws ServiceException
	 * @throws StatusException
	 * @throws IOException
	 */
	public void writeFile(File localFile, FileTypeImpl file)
			throws ServiceException, StatusException, IOException {
		writeFile(localFile, file, false);
	}

	/**
	 * Uploads the local file into the provided FileType node using
	 * FileType.write().
	 * 
	 * <p>
	 * If the <code>append</code> is <code>true</code>, then the localFile will
	 * be added to the end of the remoteFile, otherwise it will replace the
	 * contents of the remoteFile.
	 * </p>
	 * 
	 * @param localFile
	 * @param remoteFile
	 * @param append
	 * @throws ServiceException
	 * @throws StatusException
	 * @throws IOException
	 */
	public void writeFile(File localFile, FileTypeImpl remoteFile,
			boolean append) throws ServiceException, StatusException,
			IOException {
		logger.debug("writeFile: {} local={} append={}",
				remoteFile.getBrowseName(), localFile, append);

		long localFileLength = localFile.length();

		EnumSet<FileTypeOpenMode> writeMode = EnumSet
				.of(FileTypeOpenMode.Write);
		// Without Append the open mode uses EraseExisting, so a shorter local file fully replaces
		// the longer remote content instead of leaving a stale tail.
		if (append) {
			writeMode.add(FileTypeOpenMode.Append);
		} else {
			writeMode.add(FileTypeOpenMode.EraseExisting);
		}
		FileInputStream stream = new FileInputStream(localFile);
		UnsignedInteger fileHandle = null;
		// Read the local file to the server to the end of the remoteFile
		try {
			fileHandle = remoteFile.open(writeMode);
			int bufferLength = getActualBlockSize();
			byte[] bytes = new byte[bufferLength];
			// Each pass sends one full block, and the last pass shrinks the buffer to the
			// remainder. For example, 10000 bytes in 4096-byte blocks are sent as 4096, 4096 and
			// 1808 bytes.
			for (long position = 0; position < localFileLength; position += bufferLength) {
				if (bufferLength > (localFileLength - position)) {
					bytes = new byte[(int) (localFileLength - position)];
				}
				stream.read(bytes);
				remoteFile.write(fileHandle, bytes);
			}
		} finally {
			stream.close();
			if (fileHandle != null) {
				remoteFile.close(fileHandle);
			}
		}
	}

	/**
	 * Delete the given file or folder (in case of both deletes sub-content
	 * recursively)
	 * 
	 * @param fileToDelete
	 */
	private void deleteFile(File fileToDelete) {
		if (fileToDelete.isDirectory()) {
			// Recursively delete subfolders and their contents
			for (File f : fileToDelete.listFiles()) {
				deleteFile(f);
			}
		}
		fileToDelete.delete();
	}

	/**
	 * Uploads the local files of the folder to the corresponding OPC UA
	 * FileType nodes.
	 * <p>
	 * This does not remove anything from the server.
	 * </p>
	 */
	private void syncLocalToRemote(SyncedFolder syncFolder, UaNode remoteFolder) {
		// Check each local file for whether there is a different sized file or
		// missing file on the server

		// for each local file
		for (File localFile : syncFolder.getLocalFolder().listFiles()) {
			if (localFile.isDirectory()) {
				continue;
			}

			FileTypeImpl remoteFile = toFileType(remoteFolder
					.getComponent(fileBrowseName(remoteFolder, localFile)));
			try {
				// A local file with no matching component gets a new FileType node first. Its
				// requested NodeId is the local path in the folder's namespace.
				if (remoteFile == null) {
					// Create a new file under the given remoteFolder
					remoteFile = addFile(localFile, remoteFolder);
				}

				long remoteFileSize;
				try {
					// If the Size cannot be read, it is treated as 0, so any non-empty local file
					// gets uploaded again.
					remoteFileSize = remoteFile.getSize().longValue();
				} catch (Exception e) {
					// If the remoteFile is broken somehow, ensure that it gets
					// replaced with remoteFile with the changes made locally.
					remoteFileSize = 0;
				}

				// Only size is compared on upload, so a local edit that keeps the same length is
				// not sent to the server.
				if (localFile.length() != remoteFileSize) {
					// Different size - replace contents of the remote file with
					// the local file contents
					writeFile(localFile, remoteFile);
				}
			} catch (Exception e) {
				logger.info(
						"Failed to synchronize local file to remote. File="
								+ localFile.getPath() + " Exception=" + e, e);
			}
		}
	}

	/**
	 * Refresh remote file:
	 * <ul>
	 * <li>creates a new local file if it is missing locally</li>
	 * <li>if remote file is newer then replace the local file</li>
	 * <li>if same timestamp, check for file size</li>
	 * </ul>
	 * 
	 * for folders:
	 * <ul>
	 * <li>call of this function recursively for each subfolder</li>
	 * </ul>
	 * 
	 * @param syncFolder
	 * @param remoteFolder
	 * @throws IOException
	 * @throws StatusException
	 * @throws ServiceException
	 */

	private void refreshRemoteFiles(SyncedFolder syncFolder, UaNode remoteFolder)
			throws StatusException, ServiceException, IOException {

		if (logger.isDebugEnabled()) {
			logger.debug("refreshRemoteFiles: folder.getComponents()="
					+ Arrays.toString(remoteFolder.getComponents()));
		}

		// Loop through files
		for (UaNode component : remoteFolder.getComponents()) {

			FileTypeImpl file = toFileType(component);
			if (file == null) {
				continue;
			}
			try {
				// Remote browse names come from the server, so each one goes through childFile
				// before it becomes a local path. An invalid name makes this file fail and be
				// logged, and the loop moves on to the next component.
				File local = childFile(syncFolder.localFolder, file
						.getBrowseName().getName());

				if (!SyncFolderDirection.WriteOnly.equals(syncFolder.direction)) {
					// Don't read a local file if direction is write-only
					if (!local.exists()) {
						// New file in remote => read it
						logger.info(
								"refreshRemoteFile: new file, fileType={} localFile={}",
								file.getBrowseName(), local.getPath());
						readFile(local, file, false);
					} else {

						UaVariableImpl fpSize = (UaVariableImpl) file.getSizeNode();

						// Either remote file is newer => read again
						DataValue dv = fpSize.readValue();

						// A source timestamp on the Size value that is newer than the local
						// modification time means the server copy changed, so it is downloaded
						// again.
						if (dv.getSourceTimestamp().getTimeInMillis() > local
								.lastModified()) {
							logger.info(
									"refreshRemoteFile: updating file, fileType={} localFile={}",
									file.getBrowseName(), local.getPath());

							readFile(local, file, false);
						} else if ((dv.getSourceTimestamp().getTimeInMillis() == local
								.lastModified())
								&& (((Number) dv.getValue().getValue()).longValue() != local.length())) {
							// or remote file is same age; compare the size
							logger.info(
									"refreshRemoteFile: updating file, fileType={} localFile={}",
									file.getBrowseName(), local.getPath());

							readFile(local, file, false);
						}
					}
				}
			} catch (Exception e) {
				logger.warn(
						"Cannot refresh remote file. SyncFolder=" + syncFolder
								+ " with file=" + file
								+ " this might happen if server deleted folders "
								+ "that have folders", e);
			}
		}

		// Subfolders are found through Organizes references, while files are found through
		// HasComponent, which getComponents returns. Only targets whose type definition is exactly
		// FolderType are treated as folders.
		for (UaReference reference : remoteFolder
				.getForwardReferences(Identifiers.Organizes)) {
			try {
				UaObject ref = (UaObject) reference.getTargetNode();
				if (logger.isDebugEnabled()) {
					logger.debug("refreshRemoteFiles: target="
							+ ref.getBrowseName()
							+ " type="
							+ (ref.getTypeDefinition() == null ? ref
									.getTypeDefinitionId() : ref
									.getTypeDefinition().getBrowseName()));
				}
				// Is it a folder ?
				if (uaClient.getNamespaceTable().nodeIdEquals(ref.getTypeDefinitionId(), Identifiers.FolderType)) {
					// Folder names from the server get the same containment check as file names
					// before mkdirs creates anything on disk.
					File localFolder = childFile(syncFolder.localFolder, ref
							.getBrowseName().getName());
					localFolder.mkdirs();
					// If not added yet, added it to the list
					if (!syncedFolders.containsKey(localFolder)) {
						// Add the subfolder as a synced folder
						addSyncedFolder(new SyncedFolder(ref.getNodeId(),
								localFolder, syncFolder.direction,
								syncFolder.active));
					}
					// Recursively synchronize the remote folder
					refreshRemoteFiles(syncedFolders.get(localFolder), ref);
				}
			} catch (Exception e) {
				logger.warn("Could not get subfolder to sync", e);
			}
		}

	}

	/**
	 * Starts monitoring the server for changes, either periodically or based on
	 * model change events.
	 */
	synchronized private void startMonitor() {
		// A non-zero interval uses a timer that runs sync right away and then at a fixed rate.
		// Zero uses a Server event subscription instead, and only one of the two is created per
		// start.
		if (monitorInterval != 0) {
			if ((monitorTimer == null)) {
				monitorTask = new TimerTask() {
					@Override
					public final void run() {
						FileSyncClient.this.sync();
					}
				};
				monitorTimer = new Timer();
				monitorTimer.scheduleAtFixedRate(monitorTask,
						0, monitorInterval);
			}
		} else {
			// Use event-based polling - don't create new if already exists
			if (subscription == null) {
				subscription = new Subscription();
				try {
					uaClient.addSubscription(subscription);

					// Monitor events on the Server object

					MonitoredEventItem item = new MonitoredEventItem(
							Identifiers.Server);
					// The filter selects EventType, with the event NodeId appended by
					// createEventFilter as the last field.
					item.setEventFilter(createEventFilter(new QualifiedName[] { new QualifiedName(
							"EventType") }));
					subscription.addItem(item);
					item.setEventListener(new MonitoredEventItemListener() {
						@Override
						public void onEvent(MonitoredEventItem item,
								Variant[] eventFields) {
							if (logger.isDebugEnabled()) {
								logger
										.debug("onEvent: "
												+ Arrays.toString(eventFields));
							}
							// The filter puts EventType as field 0, so only model change events
							// trigger sync. Other Server events are ignored.
							if (Identifiers.GeneralModelChangeEventType
									.equals(eventFields[0].asClass(NodeId.class,
											NodeId.NULL))) {
								try {
									// If the model changes on the Server, then
									// run sync
									FileSyncClient.this.sync();
								} catch (Exception e) {
									logger
											.debug(
													"Failed to sync after model change event",
													e);
								}
							}
						}
					});
				} catch (ServiceException e) {
					logger.warn("Failed to create subscription", e);
				} catch (StatusException e) {
					logger.warn("Failed to create subscription", e);
				}
			}
		}
	}

	/**
	 * Stop monitoring for changes in the subscribed files and folders (both
	 * change of period and event-based)
	 */
	synchronized private void stopMonitor() {
		if (monitorTimer != null) {
			monitorTimer.cancel();
			// The timer and task fields are cleared so that a later startMonitor creates new ones,
			// because a cancelled Timer cannot be scheduled again.
			monitorTimer = null;
			monitorTask = null;
		}
		if (subscription != null) {
			try {
				uaClient.removeSubscription(subscription);
			} catch (ServiceException e) {
				// ignore
			} finally {
				// The field is cleared even if removal fails, so the next start creates a fresh
				// subscription.
				subscription = null;
			}
		}

	}

	/**
	 * Creates an event filter that selects the given fields of BaseEventType
	 * and the NodeId of the event.
	 * 
	 * @param parameters
	 *            QualifiedName array of fields that you want to select in the
	 *            filter
	 * @return an event filter with the select clauses
	 */
	protected EventFilter createEventFilter(QualifiedName[] parameters) {
		NodeId eventTypeId = Identifiers.BaseEventType;
		UnsignedInteger attributeId = Attributes.Value;

		// The array has one extra slot, which holds the NodeId attribute clause after the
		// requested fields.
		SimpleAttributeOperand[] selectClause = new SimpleAttributeOperand[parameters.length + 1];

		for (int i = 0; i < parameters.length; i++) {
			QualifiedName[] browsePath = { parameters[i] };
			selectClause[i] = new SimpleAttributeOperand(eventTypeId,
					browsePath, attributeId, null);
		}

		selectClause[parameters.length] = new SimpleAttributeOperand(
				eventTypeId, null, Attributes.NodeId, null);

		EventFilter eventFilter = new EventFilter();
		eventFilter.setSelectClauses(selectClause);
		return eventFilter;
	}

	@Override
	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	/**
	 * Inform the listeners of a change.
	 */
	protected void fireChange() {
		// One listener's exception is logged and does not keep the other listeners from being
		// called.
		for (FileSyncClientListener l : listeners) {
			try {
				l.onSync();
			} catch (Exception e) {
				logger.warn("Error in listener.onSync()", e);
			}
		}
	}

	/**
	 * Get the actual block size to use
	 * 
	 * @return - the defined blockSize if it is positive, otherwise
	 *         (MaxByteStringLength / 2)
	 */

	protected int getActualBlockSize() {
		// When blockSize is zero or negative, half of the endpoint's MaxByteStringLength is used.
		// For example, a limit of 65536 gives 32768-byte blocks.
		if (blockSize > 0)
			return blockSize;
		else
			return uaClient.getEndpointConfiguration()
					.getMaxByteStringLength().intValue() / 2;
	}

}
