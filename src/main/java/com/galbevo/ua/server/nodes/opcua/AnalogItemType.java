package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainInstanceProperty;

import java.util.EnumSet;
import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.AccessLevel;
import org.seltevex.ua.core.EUInformation;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.Range;

/**
 * AnalogItemType A data item with engineering units, an EURange and an InstrumentRange. Changing the engineering
 * units or the EURange signals a semantic change of the value.
 *
 */
public class AnalogItemType extends DataItemType {

  private static final String ENGINEERING_UNITS_PROP = "EngineeringUnits";

  private static final String EU_RANGE_PROP = "EURange";

  private static final String INSTRUMENT_RANGE_PROP = "InstrumentRange";
  PlainInstanceProperty<EUInformation> engineeringUnits;
  PlainInstanceProperty<Range> euRange;
  /**
   * A plain field: changing it does not signal a semantic change, unlike EngineeringUnits and
   * EURange.
   */
  Range instrumentRange;

  public AnalogItemType(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  public AnalogItemType(NodeManagerUaNode nodeManager, NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
  }

  public EUInformation getEngineeringUnits() {
    return engineeringUnits.getCurrentValue();
  }

  /**
   * @return the euRange
   */
  public Range getEuRange() {
    return euRange.getCurrentValue();
  }

  /**
   * @return the instrumentRange
   */
  public Range getInstrumentRange() {
    return instrumentRange;
  }

  public void setEngineeringUnits(EUInformation engineeringUnits) {
    // semanticsChanged is signalled only when setCurrentValue returns true.
    if (this.engineeringUnits.setCurrentValue(engineeringUnits)) {
      semanticsChanged();
    }
  }

  /**
   * @param euRange the euRange to set
   */
  public void setEuRange(Range euRange) {
    // If the semantics of the value are changed
    if (this.euRange.setCurrentValue(euRange)) {
      semanticsChanged();
    }
  }

  /**
   * @param instrumentRange the instrumentRange to set
   */
  public void setInstrumentRange(Range instrumentRange) {
    this.instrumentRange = instrumentRange;
  }

  @Override
  protected NodeId getDefaultTypeDefinition() {
    return Identifiers.AnalogItemType;
  }

  @Override
  protected void initFields() throws StatusException {
    // DataItemType fields are initialized before the analog-specific properties.
    super.initFields();

    engineeringUnits = registerPlainInstanceProperty(ENGINEERING_UNITS_PROP, Identifiers.AnalogItemType_EngineeringUnits, Identifiers.EUInformation);
    // Changes to EngineeringUnits are semantic changes
    EnumSet<AccessLevel> l_Access = engineeringUnits.getAccessLevel();
    l_Access.add(AccessLevel.SemanticChange);
    engineeringUnits.setAccessLevel(l_Access);
    euRange = registerPlainInstanceProperty(EU_RANGE_PROP, Identifiers.AnalogItemType_EURange, Identifiers.Range);
    // Changes to EURange are semantic changes
    l_Access = euRange.getAccessLevel();
    l_Access.add(AccessLevel.SemanticChange);
    euRange.setAccessLevel(l_Access);
    // InstrumentRange is registered reflectively and carries no SemanticChange flag.
    registerReflectiveInstanceProperty(INSTRUMENT_RANGE_PROP, Identifiers.AnalogItemType_InstrumentRange, Identifiers.Range);
  }
}
