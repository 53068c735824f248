package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * Every member comes as a ...Node getter and, for value members, a value getter and a setter that
 * throws StatusException. The string constants at the end spell the same member names, for example
 * RETAIN is "Retain", so renaming a member means changing its constant too. Retain is a boxed
 * Boolean, so isRetain can return null, and unboxing it into a boolean without a check throws
 * NullPointerException. Disable, Enable and AddComment are invoked through methods that can also
 * throw ServiceException, which no setter here throws.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2782")
public interface ConditionType extends BaseEventType {
	@Optional
	UaProperty getConditionSubClassNameNode();

	/**
	 @return The value of the ConditionSubClassName-element
	 */
	@Optional
	LocalizedText[] getConditionSubClassName();

	/**
	 @param conditionSubClassName The value to set for the ConditionSubClassName-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setConditionSubClassName(LocalizedText[] conditionSubClassName) throws StatusException;

	/**
	 &lt;Summary&gt;

	 Defines the name of the Condition instance.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getConditionNameNode();

	/**
	 &lt;Summary&gt;
	 Defines the name of the Condition instance.
	 &lt;/Summary&gt;
	 @return The value of the ConditionName-element
	 */
	@Mandatory
	String getConditionName();

	/**
	 &lt;Summary&gt;
	 Defines the name of the Condition instance.
	 &lt;/Summary&gt;
	 @param conditionName The value to set for the ConditionName-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setConditionName(String conditionName) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Identifies the ConditionClass of the Condition.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getConditionClassIdNode();

	/**
	 &lt;Summary&gt;
	 Identifies the ConditionClass of the Condition.
	 &lt;/Summary&gt;
	 @return The value of the ConditionClassId-element
	 */
	@Mandatory
	NodeId getConditionClassId();

	/**
	 &lt;Summary&gt;
	 Identifies the ConditionClass of the Condition.
	 &lt;/Summary&gt;
	 @param conditionClassId The value to set for the ConditionClassId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setConditionClassId(NodeId conditionClassId) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Identifies additional levels of Condition refinement, below the ConditionClass level.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaProperty getConditionSubClassIdNode();

	/**
	 &lt;Summary&gt;
	 Identifies additional levels of Condition refinement, below the ConditionClass level.
	 &lt;/Summary&gt;
	 @return The value of the ConditionSubClassId-element
	 */
	@Optional
	NodeId[] getConditionSubClassId();

	/**
	 &lt;Summary&gt;
	 Identifies additional levels of Condition refinement, below the ConditionClass level.
	 &lt;/Summary&gt;
	 @param conditionSubClassId The value to set for the ConditionSubClassId-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setConditionSubClassId(NodeId[] conditionSubClassId) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Indicates whether the Condition is in a state that should be displayed to an operator.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getRetainNode();

	/**
	 &lt;Summary&gt;
	 Indicates whether the Condition is in a state that should be displayed to an operator.
	 &lt;/Summary&gt;
	 @return The value of the Retain-element
	 */
	@Mandatory
	Boolean isRetain();

	/**
	 &lt;Summary&gt;
	 Indicates whether the Condition is in a state that should be displayed to an operator.
	 &lt;/Summary&gt;
	 @param retain The value to set for the Retain-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setRetain(Boolean retain) throws StatusException;

	/**
	 * ClientUserId is a mandatory String with no summary of its own. Like every setter in this
	 * interface, setClientUserId reports a rejected value only by throwing StatusException, never
	 * through a return value.
	 */
	@Mandatory
	UaProperty getClientUserIdNode();

	/**
	 @return The value of the ClientUserId-element
	 */
	@Mandatory
	String getClientUserId();

	/**
	 @param clientUserId The value to set for the ClientUserId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setClientUserId(String clientUserId) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Uniquely identifies a Condition Branch. A NULL value indicates the current state of the
	 Condition.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getBranchIdNode();

	/**
	 &lt;Summary&gt;
	 Uniquely identifies a Condition Branch. A NULL value indicates the current state of the
	 Condition.
	 &lt;/Summary&gt;
	 @return The value of the BranchId-element
	 */
	@Mandatory
	NodeId getBranchId();

	/**
	 &lt;Summary&gt;
	 Uniquely identifies a Condition Branch. A NULL value indicates the current state of the
	 Condition.
	 &lt;/Summary&gt;
	 @param branchId The value to set for the BranchId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setBranchId(NodeId branchId) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Text identifying the ConditionClass of the ConditionType. This text should be
	 human readable.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getConditionClassNameNode();

	/**
	 &lt;Summary&gt;
	 Text identifying the ConditionClass of the ConditionType. This text should be
	 human readable.
	 &lt;/Summary&gt;
	 @return The value of the ConditionClassName-element
	 */
	@Mandatory
	LocalizedText getConditionClassName();

	/**
	 &lt;Summary&gt;
	 Text identifying the ConditionClass of the ConditionType. This text should be
	 human readable.
	 &lt;/Summary&gt;
	 @param conditionClassName The value to set for the ConditionClassName-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setConditionClassName(LocalizedText conditionClassName) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Comment attached to the Condition.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	ConditionVariableType getCommentNode();

	/**
	 &lt;Summary&gt;
	 Comment attached to the Condition.
	 &lt;/Summary&gt;
	 @return The value of the Comment-element
	 */
	@Mandatory
	LocalizedText getComment();

	/**
	 &lt;Summary&gt;
	 Comment attached to the Condition.
	 &lt;/Summary&gt;
	 @param comment The value to set for the Comment-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setComment(LocalizedText comment) throws StatusException;

	/**
	 * LastSeverity is exposed through a ConditionVariableType node, as Comment and Quality are,
	 * rather than through a UaProperty. Its value is an UnsignedShort, so it can only hold 0 to
	 * 65535, and a wider int must be range-checked before conversion.
	 */
	@Mandatory
	ConditionVariableType getLastSeverityNode();

	/**
	 @return The value of the LastSeverity-element
	 */
	@Mandatory
	UnsignedShort getLastSeverity();

	/**
	 @param lastSeverity The value to set for the LastSeverity-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setLastSeverity(UnsignedShort lastSeverity) throws StatusException;

	/**
	 * The node is a TwoStateVariableType, but getEnabledState and setEnabledState deal only in its
	 * LocalizedText value. Anything beyond that text has to be reached through the returned node.
	 */
	@Mandatory
	TwoStateVariableType getEnabledStateNode();

	/**
	 @return The value of the EnabledState-element
	 */
	@Mandatory
	LocalizedText getEnabledState();

	/**
	 @param state The value to set for the EnabledState-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setEnabledState(LocalizedText state) throws StatusException;

	/**
	 &lt;Summary&gt;
	 The combined status of the SourceNode and the associated ConditionVariables for this
	 condition instance.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	ConditionVariableType getQualityNode();

	/**
	 &lt;Summary&gt;
	 The combined status of the SourceNode and the associated ConditionVariables for this
	 condition instance.
	 &lt;/Summary&gt;
	 @return The value of the Quality-element
	 */
	@Mandatory
	StatusCode getQuality();

	/**
	 &lt;Summary&gt;
	 The combined status of the SourceNode and the associated ConditionVariables for this
	 condition instance.
	 &lt;/Summary&gt;
	 @param quality The value to set for the Quality-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setQuality(StatusCode quality) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Disables the Condition.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaMethod getDisableNode();

	/**
	 &lt;Summary&gt;
	 Disables the Condition.
	 &lt;/Summary&gt;
	 @throws StatusException , Bad
	 */
	void disable() throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;
	 Enables the Condition.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaMethod getEnableNode();

	/**
	 &lt;Summary&gt;
	 Enables the Condition.
	 &lt;/Summary&gt;
	 @throws StatusException , Bad
	 */
	void enable() throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;
	 This Method is used to add a Comment to the Condition.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaMethod getAddCommentNode();

	/**
	 &lt;Summary&gt;
	 This Method is used to add a Comment to the Condition.
	 &lt;/Summary&gt;
	 @param eventId Defines the particular Event instance of the Condition that is commented.
	 @param comment Provides the Comment that is added.
	 @throws StatusException , Bad
	 */
	void addComment(ByteString eventId, LocalizedText comment) throws StatusException, ServiceException;

	/**
	 ConditionSubClassName Property.
	 */
	public static final String CONDITION_SUB_CLASS_NAME = "ConditionSubClassName";
	/**
	 ConditionName Property. Defines the name of the Condition instance.
	 */
	public static final String CONDITION_NAME = "ConditionName";
	/**
	 ConditionClassId Property. Identifies the ConditionClass of the Condition.
	 */
	public static final String CONDITION_CLASS_ID = "ConditionClassId";
	/**
	 ConditionSubClassId Property. Identifies additional levels of Condition refinement,
	 below the ConditionClass level.
	 */
	public static final String CONDITION_SUB_CLASS_ID = "ConditionSubClassId";
	/**
	 Retain Property. Indicates whether the Condition is in a state that should be
	 displayed to an operator.
	 */
	public static final String RETAIN = "Retain";
	/**
	 ClientUserId Property.
	 */
	public static final String CLIENT_USER_ID = "ClientUserId";
	/**
	 BranchId Property. Uniquely identifies a Condition Branch. A NULL value indicates the
	 current state of the Condition.
	 */
	public static final String BRANCH_ID = "BranchId";
	/**
	 ConditionClassName Property. Text identifying the ConditionClass of the
	 ConditionType. This text should be human readable.
	 */
	public static final String CONDITION_CLASS_NAME = "ConditionClassName";
	/**
	 Comment Variable. Comment attached to the Condition.
	 */
	public static final String COMMENT = "Comment";
	/**
	 LastSeverity Variable.
	 */
	public static final String LAST_SEVERITY = "LastSeverity";
	/**
	 EnabledState Variable.
	 */
	public static final String ENABLED_STATE = "EnabledState";
	/**
	 Quality Variable. The combined status of the SourceNode and the associated
	 ConditionVariables for this condition instance.
	 */
	public static final String QUALITY = "Quality";
	/**
	 Disable Method. Disables the Condition.
	 */
	public static final String DISABLE = "Disable";
	/**
	 Enable Method. Enables the Condition.
	 */
	public static final String ENABLE = "Enable";
	/**
	 AddComment Method. This Method is used to add a Comment to the Condition.
	 */
	public static final String ADD_COMMENT = "AddComment";
}
