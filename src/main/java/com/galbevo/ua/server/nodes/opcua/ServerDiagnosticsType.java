package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.DataChangeListener;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainProperty;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

/**
 * Central Object that provides access to Server diagnostic information from
 * client applications.
 */
public class ServerDiagnosticsType extends UaObjectNode {

	PlainProperty<Boolean> enabledFlag;

	/**
	 * Set by nothing shown here, so the getter returns null unless assigned elsewhere in the
	 * package.
	 */
	SamplingIntervalDiagnosticsArrayType samplingIntervalDiagnostics;

	ServerDiagnosticsSummaryType serverDiagnosticsSummary;

	SessionsDiagnosticsSummaryType sessionsDiagnosticsSummary;

	SubscriptionDiagnosticsArrayType subscriptionDiagnosticsArray;

	public ServerDiagnosticsType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public ServerDiagnosticsType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * Adds a listener that will be notified when the enabled flag changes,
	 * for example via {@link #setEnabled(boolean)}.
	 */
	public void addEnabledChangeListener(DataChangeListener listener) {
		enabledFlag.addDataChangeListener(listener);
	}

	/**
	 * A Boolean value that indicates whether the diagnostics collection
	 * function is enabled.
	 *
	 * @return enabledFlag
	 */
	public PlainProperty<Boolean> getEnabledFlag() {
		return enabledFlag;
	}

	public SamplingIntervalDiagnosticsArrayType getSamplingIntervalDiagnostics() {
		return samplingIntervalDiagnostics;
	}

	public ServerDiagnosticsSummaryType getServerDiagnosticsSummary() {
		// The summary node is looked up lazily from the node manager by its standard id and
		// cached; the cast fails if that id holds a node of another type.
		if (serverDiagnosticsSummary == null)
			try {
				serverDiagnosticsSummary = (ServerDiagnosticsSummaryType) nodeManager
						.getNode(Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary);
			} catch (StatusException e) {
				// This should be impossible
				throw new RuntimeException(e);
			}
		return serverDiagnosticsSummary;
	}

	public SessionsDiagnosticsSummaryType getSessionsDiagnosticsSummary() {
		if (sessionsDiagnosticsSummary == null)
			try {
				sessionsDiagnosticsSummary = (SessionsDiagnosticsSummaryType) nodeManager
						.getNode(Identifiers.Server_ServerDiagnostics_SessionsDiagnosticsSummary);
			} catch (StatusException e) {
				// This should be impossible
				throw new RuntimeException(e);
			}
		return sessionsDiagnosticsSummary;
	}

	public SubscriptionDiagnosticsArrayType getSubscriptionDiagnosticsArray() {
		if (subscriptionDiagnosticsArray == null)
			try {
				subscriptionDiagnosticsArray = (SubscriptionDiagnosticsArrayType) nodeManager
						.getNode(Identifiers.Server_ServerDiagnostics_SubscriptionDiagnosticsArray);
			} catch (StatusException e) {
				// This should be impossible
				throw new RuntimeException(e);
			}
		return subscriptionDiagnosticsArray;
	}

	/**
	 * @return Gets whether the diagnostics collection function is
	 *         enabled, using the Server's flag.
	 */
	public boolean isEnabled() {
		// Unboxes the Boolean, so a null current value would throw NullPointerException; init
		// always sets false before any caller can read.
		return enabledFlag.getCurrentValue();
	}

	/**
	 * Removes a listener that is notified when the enabled flag changes.
	 */
	public void removeEnabledChangeListener(DataChangeListener listener) {
		enabledFlag.removeDataChangeListener(listener);
	}

	/**
	 * Sets the flag that indicates whether the diagnostics collection
	 * function is enabled.
	 */
	public void setEnabled(boolean enabled) {
		enabledFlag.setCurrentValue(enabled);
	}

	/**
	 * Creates and initializes the EnabledFlag property.
	 */
	private void init() {
		// Any node already registered under the standard EnabledFlag id is removed first, so the
		// property created below can take that id without clashing with a node left over from an
		// earlier build of the address space.
		deleteIfNodeExists(Identifiers.Server_ServerDiagnostics_EnabledFlag);
		enabledFlag = this.addPlainProperty(
				Identifiers.Server_ServerDiagnostics_EnabledFlag, "EnabledFlag");
		enabledFlag.setDataTypeId(Identifiers.Boolean);
		// Diagnostics collection starts disabled; listeners added later see changes only, not this
		// initial false.
		enabledFlag.setCurrentValue(false);
		enabledFlag
				.setDescription(new LocalizedText(
						"If TRUE the diagnostics collection is enabled.",
						LocalizedText.NO_LOCALE));
		this.addProperty(enabledFlag);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ServerDiagnosticsType;
	}
}
