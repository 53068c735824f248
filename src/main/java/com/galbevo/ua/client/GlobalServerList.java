/*
 * Fills a server list by querying a discovery server's directory object over a client session with
 * no security. discover connects a UaClient that is created on first use, fetches the directory
 * node, calls its queryServers method, and stores the returned servers and counter reset time in
 * state inherited from ServerListBase. It disconnects in every case. The remaining helpers build
 * HasProperty browse paths under a node, translate them to NodeIds and read their values to
 * assemble an ApplicationDescription. They depend on the same client field being connected.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ApplicationType;
import com.galbevo.ua.stack.core.BrowsePath;
import com.galbevo.ua.stack.core.BrowsePathResult;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.RelativePath;
import com.galbevo.ua.stack.core.RelativePathElement;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.types.gds.DirectoryType;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Global Server List
 */
public class GlobalServerList extends ServerListBase {

    private static final String gdsNamespaceUri = "http://seltevex.org/UA/GDS/";
    /**
     * The directory node is identified by namespace URI rather than by index, so the server's
     * index for that namespace need not be known beforehand.
     */
    private static final ExpandedNodeId gdsDirectoryNodeId = new ExpandedNodeId(null, gdsNamespaceUri, Integer.valueOf(141));
    private static final String gdsNamespaceUriV1 = "http://seltevex.org/UA/GDS/v1.0";

    private static Logger logger = LoggerFactory.getLogger(GlobalServerList.class);

    /**
     * Created on the first discover call and reused by later calls on the same instance.
     */
    UaClient client;

    public GlobalServerList() {
    }

    public GlobalServerList(String url) throws ServerListException {
        super(url);
    }

    @Override
    public void discover(String url) throws ServerListException {
        if (this.client == null) {
            this.client = new com.galbevo.ua.client.UaClient();
        }
        try {
            this.client.setAddress(url);
            // The discovery session uses no message security and an operation timeout of 10000.
            this.client.setSecurityMode(SecurityMode.NONE);
            this.client.getEndpointConfiguration().setOperationTimeout(10000);
            this.client.connect();
            DirectoryType directoryComponent = this.client.getAddressSpace().getNode(gdsDirectoryNodeId, DirectoryType.class);
            DirectoryType.QueryServersMethodOutputs out = directoryComponent.queryServers(UnsignedInteger.ZERO, UnsignedInteger.ZERO, "", "", "", new String[0]);
            this.lastCounterResetTime = out.getLastCounterResetTime();
            // addAll appends, so servers from earlier discover calls on this instance are kept
            // alongside the new ones.
            this.serversOnNetwork.addAll(Arrays.asList(out.getServers()));
        } catch (ServiceException e) {
            // Every failure is rethrown as ServerListException. Only this branch passes the
            // original exception on as the cause. The AddressSpaceException branch covers the case
            // where the directory node cannot be fetched as a DirectoryType.
            logger.debug("ServiceException: ", e);
            throw new ServerListException("Cannot discover applications from " + url.toString(), e);
        } catch (StatusException e) {
            throw new ServerListException("Cannot discover applications from " + url.toString());
        } catch (AddressSpaceException e) {
            throw new ServerListException("Cannot discover applications from "
                    + url.toString() + " - Cannot find 'Directory' Node");
        } finally {
            // The finally block runs on success and on every failure, so the session is closed
            // with a 5000 argument before any exception leaves the method.
            this.client.disconnect(5000L);
        }
    }

    /**
     * The directory node's display name becomes the application name. Four HasProperty paths are
     * then translated in a single call and read in a single call, and the results are used by
     * position: 0 is the type, 1 is the URI, 3 is the discovery URLs.
     */
    private ApplicationDescription createApplicationDescription(UaNode directoryNode, int nsIndex) throws ServiceException, ServiceResultException, StatusException {

        ApplicationDescription applicationDescription = new ApplicationDescription();
        applicationDescription.setApplicationName(directoryNode.getDisplayName());

        BrowsePath appTypeName = createBrowsePath(directoryNode, nsIndex, "ApplicationType");
        BrowsePath appUriName = createBrowsePath(directoryNode, nsIndex, "ApplicationUri");
        BrowsePath machineNameName = createBrowsePath(directoryNode, nsIndex, "MachineName");
        BrowsePath discoveryUrisName = createBrowsePath(directoryNode, nsIndex, "DiscoveryUrls");

        logger.debug("getApplicationDescription: " +
                "appTypeName={} appUriName={}, machineNameName={}, discoveryUrisName={}s", appTypeName, appUriName, machineNameName, discoveryUrisName);
        BrowsePathResult[] paths = this.client.getAddressSpace().translateBrowsePathsToNodeIds(appTypeName, appUriName, machineNameName, discoveryUrisName);
        if (logger.isDebugEnabled()) {
            logger.debug("getApplicationDescription: results={}", Arrays.toString(paths));
        }
        DataValue[] values = client.readValues(toNodeIds(paths), TimestampsToReturn.Neither);
        if (logger.isDebugEnabled()) {
            logger.debug("getApplicationDescription: values={}", Arrays.toString(values));
        }
        // getStringValue supplies an empty string to ApplicationType.valueOf when the read at
        // index 0 is not good.
        applicationDescription.setApplicationType(ApplicationType.valueOf(getStringValue(values, 0)));
        applicationDescription.setApplicationUri(getStringValue(values, 1));
        // The value is cast to String[] only when the read status is good; otherwise the discovery
        // URLs are set to null.
        applicationDescription.setDiscoveryUrls((values[3].getStatusCode().isGood() ? (String[]) values[3].getValue().getValue() : null));
        return applicationDescription;
    }

    /**
     * Keeps the browse-path order, so index i of the read results corresponds to browse path i.
     */
    private NodeId[] toNodeIds(BrowsePathResult[] paths) throws ServiceResultException, ServiceException, StatusException {
        NodeId[] ids = new NodeId[paths.length];
        for (int i = 0; i < paths.length; i++) {
            ids[i] = getNodeId(paths, i);
        }
        return ids;
    }

    /**
     * Builds a single-step relative path that follows a forward HasProperty reference (isInverse
     * false, includeSubtypes false) to the child whose browse name is targetBrowseName in
     * namespaceIndex.
     */
    protected BrowsePath createBrowsePath(UaNode node, int namespaceIndex, String targetBrowseName) {
        return new BrowsePath(node.getNodeId(),
                new RelativePath(
                        new RelativePathElement[]{
                                new RelativePathElement(Identifiers.HasProperty, false, false,
                                        new QualifiedName(namespaceIndex, targetBrowseName))}));
    }

    protected NodeId getNodeId(BrowsePathResult[] paths, int i) throws ServiceResultException, ServiceException, StatusException {
        // Uses only the first target of result i and converts its expanded id through the
        // connected client's namespace table. A result with no targets causes an
        // ArrayIndexOutOfBoundsException.
        return client.getNamespaceTable().toNodeId(paths[i].getTargets()[0].getTargetId());
    }

    protected String getStringValue(DataValue[] values, int i) {
        // Returns an empty string when the read status is not good. When the status is good, the
        // value must be a String for the cast to succeed.
        return values[i].getStatusCode().isGood() ? (String) values[i].getValue().getValue() : "";
    }


}
