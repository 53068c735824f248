package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * A folder type that contains KeyCredential configuration objects.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17496")
public interface KeyCredentialConfigurationFolderType extends FolderType {
  /**
   * Placeholder browse name for the per-service child objects. It is not final, so it can be
   * reassigned at run time.
   */
  public static String SERVICE_NAME__PLACEHOLDER = "<ServiceName>";

  /**
   * Browse name of the optional CreateCredential method; the createCredential call below is
   * declared whether or not the method node exists.
   */
  public static final String CREATE_CREDENTIAL = "CreateCredential";

  /**
   * Get the node for CreateCredential. Creates a new KeyCredential object.
   */
  @Optional
  public UaMethod getCreateCredentialNode();

  /**
   * CreateCredential
   * <p>
   * Creates a new KeyCredential object.
   */
  public NodeId createCredential(String resourceUri, String profileUri,
      String[] subjectNames)
      throws StatusException, ServiceException;
}
