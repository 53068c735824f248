package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Defines the priority mapping between ecn the priority value and all the
 * associated protocol specific priority fields
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24205")
public interface IPriorityMappingEntryType extends BaseInterfaceType {
  /**
   * Browse name of the mandatory PriorityLabel child that keys this mapping entry.
   */
  public static final String PRIORITY_LABEL = "PriorityLabel";

  /**
   * The double underscore in the constant name stands for the underscore inside the browse name
   * "PriorityValue_PCP"; the name itself must stay unchanged.
   */
  public static final String PRIORITY_VALUE__P_C_P = "PriorityValue_PCP";

  /**
   * Browse name "PriorityValue_DSCP", optional like the PCP value, and carried as UnsignedInteger
   * rather than UnsignedByte.
   */
  public static final String PRIORITY_VALUE__D_S_C_P = "PriorityValue_DSCP";

  /**
   * Browse name of the mandatory MappingUri child, which names the profile that defines this
   * mapping.
   */
  public static final String MAPPING_URI = "MappingUri";

  /**
   * Get the node for PriorityLabel. The Priority Label as defined in
   * FrameMetaData The definition of the Priority Label can be found in the
   * DeterminismProfileType.
   */
  @Mandatory
  public BaseDataVariableType getPriorityLabelNode();

  /**
   * PriorityLabel
   * <p>
   * The Priority Label as defined in FrameMetaData The definition of the
   * Priority Label can be found in the DeterminismProfileType.
   */
  @Mandatory
  public String getPriorityLabel();

  /**
   * PriorityLabel
   * <p>
   * The Priority Label as defined in FrameMetaData The definition of the
   * Priority Label can be found in the DeterminismProfileType.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setPriorityLabel(String value) throws StatusException;

  /**
   * Get the node for PriorityValue_PCP. The IEEE802.1Q PRI Field. See IEEE
   * 802.1Q-2022, Table I.2 for reference.
   */
  @Optional
  public BaseDataVariableType getPriorityValue_PCPNode();

  /**
   * PriorityValue_PCP
   * <p>
   * The IEEE802.1Q PRI Field. See IEEE 802.1Q-2022, Table I.2 for reference.
   */
  @Optional
  public UnsignedByte getPriorityValue_PCP();

  /**
   * PriorityValue_PCP
   * <p>
   * The IEEE802.1Q PRI Field. See IEEE 802.1Q-2022, Table I.2 for reference.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setPriorityValue_PCP(UnsignedByte value) throws StatusException;

  /**
   * Get the node for PriorityValue_DSCP. The DSCP field specified in RFC 2474.
   */
  @Optional
  public BaseDataVariableType getPriorityValue_DSCPNode();

  /**
   * PriorityValue_DSCP
   * <p>
   * The DSCP field specified in RFC 2474.
   */
  @Optional
  public UnsignedInteger getPriorityValue_DSCP();

  /**
   * PriorityValue_DSCP
   * <p>
   * The DSCP field specified in RFC 2474.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setPriorityValue_DSCP(UnsignedInteger value)
      throws StatusException;

  /**
   * Get the node for MappingUri. The URI identifying the determinism profile
   * that specifies the output/parameter set of the MappingMethod.
   */
  @Mandatory
  public BaseDataVariableType getMappingUriNode();

  /**
   * MappingUri
   * <p>
   * The URI identifying the determinism profile that specifies the
   * output/parameter set of the MappingMethod.
   */
  @Mandatory
  public String getMappingUri();

  /**
   * MappingUri
   * <p>
   * The URI identifying the determinism profile that specifies the
   * output/parameter set of the MappingMethod.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setMappingUri(String value) throws StatusException;
}
