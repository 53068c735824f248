package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.DataSetFieldFlags;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14477")
public interface DataSetFolderType extends FolderType {
	/**
	 &lt;Summary&gt;

	 Removes the specified PublishedDataSet from the configuration.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getRemovePublishedDataSetNode();

	/**
	 &lt;Summary&gt;
	 Removes the specified PublishedDataSet from the configuration.
	 &lt;/Summary&gt;
	 @param dataSetNodeId NodeId of the PublishedDataSet Object.
	 @throws StatusException , Bad
	 */
	void removePublishedDataSet(NodeId dataSetNodeId) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;

	 Adds a new PublishedDataSet containing Events.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getAddPublishedEventsNode();

	/**
	 &lt;Summary&gt;
	 Adds a new PublishedDataSet containing Events.
	 &lt;/Summary&gt;
	 @param name Name of the PublishedDataSet.
	 @param eventNotifier NodeId of the event notifier.
	 @param fieldNameAliases List of aliases for fieldNames.
	 @param fieldFlags List of fieldFlags.
	 @param selectedFields List of SimpleAttributeOperands that define the fields.
	 @param whereClause Conditions that must be true to generate an event.
	 @throws StatusException , Bad
	 */
	AddPublishedEventsMethodOutputs addPublishedEvents(String name, NodeId eventNotifier, String[] fieldNameAliases,
			DataSetFieldFlags[] fieldFlags, SimpleAttributeOperand[] selectedFields, ContentFilter whereClause) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;

	 Removes the specified DataSetFolder from the configuration.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getRemoveDataSetFolderNode();

	/**
	 &lt;Summary&gt;
	 Removes the specified DataSetFolder from the configuration.
	 &lt;/Summary&gt;
	 @param folderNodeId NodeId of the DataSetFolder Object.
	 @throws StatusException , Bad
	 */
	void removeDataSetFolder(NodeId folderNodeId) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;

	 Adds a new PublishedDataSet containing Variables using a template.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getAddPublishedDataItemsTemplateNode();

	/**
	 &lt;Summary&gt;
	 Adds a new PublishedDataSet containing Variables using a template.
	 &lt;/Summary&gt;
	 @param name Name of the PublishedDataSet.
	 @param dataSetMetaData Template DataSetMetaData.
	 @param templateVariables The Variables to be published.
	 @throws StatusException , Bad
	 */
	AddPublishedDataItemsTemplateMethodOutputs addPublishedDataItemsTemplate(String name, DataSetMetaDataType dataSetMetaData,
			PublishedVariableDataType[] templateVariables) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;

	 Adds a new PublishedDataSet containing Variables.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getAddPublishedDataItemsNode();

	/**
	 &lt;Summary&gt;
	 Adds a new PublishedDataSet containing Variables.
	 &lt;/Summary&gt;
	 @param name Name of the PublishedDataSet.
	 @param fieldNameAliases List of aliases for fieldNames.
	 @param fieldFlags List of fieldFlags.
	 @param variablesToAdd The Variables to be published.
	 @throws StatusException , Bad
	 */
	AddPublishedDataItemsMethodOutputs addPublishedDataItems(String name, String[] fieldNameAliases, DataSetFieldFlags[] fieldFlags,
			PublishedVariableDataType[] variablesToAdd) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;

	 Creates a new DataSetFolder.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getAddDataSetFolderNode();

	/**
	 &lt;Summary&gt;
	 Creates a new DataSetFolder.
	 &lt;/Summary&gt;
	 @param folderName Name of the DataSetFolder to create.
	 @return folderNodeId The NodeId of the created DataSetFolder Object.
	 @throws StatusException , Bad
	 */
	NodeId addDataSetFolder(String folderName) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;

	 Adds a new PublishedDataSet containing Events using a template.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getAddPublishedEventsTemplateNode();

	/**
	 &lt;Summary&gt;
	 Adds a new PublishedDataSet containing Events using a template.
	 &lt;/Summary&gt;
	 @param name Name of the PublishedDataSet.
	 @param dataSetMetaData Template DataSetMetaData.
	 @param eventNotifier NodeId of the event notifier.
	 @param templateFields Template fields for SimpleAttributeOperands that define the fields.
	 @param whereClause Conditions that must be true to generate an event.
	 @throws StatusException , Bad
	 */
	NodeId addPublishedEventsTemplate(String name, DataSetMetaDataType dataSetMetaData, NodeId eventNotifier,
			SimpleAttributeOperand[] templateFields, ContentFilter whereClause) throws StatusException, ServiceException;

	/**
	 MethodOutputArguments for AddPublishedEvents.
	 */
	public static class AddPublishedEventsMethodOutputs implements MethodOutputArguments {

		/**
		 * Stores both references as given, with no null check and no copy.
		 */
		public AddPublishedEventsMethodOutputs(ConfigurationVersionDataType configurationVersion, NodeId dataSetNodeId) {
			this.f_configurationVersion = configurationVersion;
			this.f_dataSetNodeId = dataSetNodeId;
		}

		public ConfigurationVersionDataType getConfigurationVersion() {

			return this.f_configurationVersion;
		}

		public NodeId getDataSetNodeId() {

			return this.f_dataSetNodeId;
		}

		/**
		 * The Variant order is the output order: configuration version first, then the data set
		 * NodeId. The method is final, so a subclass cannot reorder it.
		 */
		@Override
		public final Variant[] asVariantArray() {

			return new Variant[] { new Variant(this.f_configurationVersion), new Variant(this.f_dataSetNodeId) };
		}

		/**
		 * These fields are protected and not final, so a subclass can replace a value after
		 * construction. asVariantArray reads the fields at call time, so such a change shows up in
		 * its result.
		 */
		protected ConfigurationVersionDataType f_configurationVersion;
		protected NodeId f_dataSetNodeId;
	}

	/**
	 MethodOutputArguments for AddPublishedDataItemsTemplate.
	 */
	public static class AddPublishedDataItemsTemplateMethodOutputs implements MethodOutputArguments {

		/**
		 * The addResults array is kept by reference, so later changes the caller makes to it
		 * appear in getAddResults and asVariantArray.
		 */
		public AddPublishedDataItemsTemplateMethodOutputs(NodeId dataSetNodeId, StatusCode[] addResults) {
			this.f_dataSetNodeId = dataSetNodeId;
			this.f_addResults = addResults;
		}

		public NodeId getDataSetNodeId() {

			return this.f_dataSetNodeId;
		}

		/**
		 * Returns the stored array itself, not a copy.
		 */
		public StatusCode[] getAddResults() {

			return this.f_addResults;
		}

		/**
		 * The output order is the data set NodeId at index 0, then all status results together as
		 * one array Variant at index 1.
		 */
		@Override
		public final Variant[] asVariantArray() {

			return new Variant[] { new Variant(this.f_dataSetNodeId), new Variant(this.f_addResults) };
		}

		protected NodeId f_dataSetNodeId;
		protected StatusCode[] f_addResults;
	}

	/**
	 MethodOutputArguments for AddPublishedDataItems.
	 */
	public static class AddPublishedDataItemsMethodOutputs implements MethodOutputArguments {

		/**
		 * The parameter order matches the order used by asVariantArray. It differs from
		 * AddPublishedEventsMethodOutputs, where the configuration version comes first.
		 */
		public AddPublishedDataItemsMethodOutputs(NodeId dataSetNodeId, ConfigurationVersionDataType configurationVersion,
				StatusCode[] addResults) {
			this.f_dataSetNodeId = dataSetNodeId;
			this.f_configurationVersion = configurationVersion;
			this.f_addResults = addResults;
		}

		public NodeId getDataSetNodeId() {

			return this.f_dataSetNodeId;
		}

		public ConfigurationVersionDataType getConfigurationVersion() {

			return this.f_configurationVersion;
		}

		public StatusCode[] getAddResults() {

			return this.f_addResults;
		}

		/**
		 * The result is three Variants in fixed positions: index 0 is the NodeId, index 1 the
		 * configuration version and index 2 the StatusCode array. Anyone reading outputs by
		 * position depends on this order.
		 */
		@Override
		public final Variant[] asVariantArray() {

			return new Variant[] { new Variant(this.f_dataSetNodeId), new Variant(this.f_configurationVersion),
					new Variant(this.f_addResults) };
		}

		protected NodeId f_dataSetNodeId;
		protected ConfigurationVersionDataType f_configurationVersion;
		protected StatusCode[] f_addResults;
	}

	/**
	 * Unlike the constants below, this names a placeholder in angle brackets, not one concrete
	 * child. Actual PublishedDataSet children carry their own names.
	 */
	public static final String PUBLISHED_DATA_SET_NAME__PLACEHOLDER = "<PublishedDataSetName>";
	/**
	 * Each string is the node getter's name without "get" and "Node", for example
	 * "AddDataSetFolder" for getAddDataSetFolderNode.
	 */
	public static final String REMOVE_PUBLISHED_DATA_SET = "RemovePublishedDataSet";
	public static final String ADD_PUBLISHED_EVENTS = "AddPublishedEvents";
	public static final String REMOVE_DATA_SET_FOLDER = "RemoveDataSetFolder";
	public static final String ADD_PUBLISHED_DATA_ITEMS_TEMPLATE = "AddPublishedDataItemsTemplate";
	public static final String ADD_PUBLISHED_DATA_ITEMS = "AddPublishedDataItems";
	public static final String ADD_DATA_SET_FOLDER = "AddDataSetFolder";
	public static final String ADD_PUBLISHED_EVENTS_TEMPLATE = "AddPublishedEventsTemplate";
}
