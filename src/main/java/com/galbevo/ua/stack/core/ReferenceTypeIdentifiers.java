/*
 * Gives readable names to the NodeId constants for reference types, so other code can name a
 * reference type instead of building its NodeId. Each field is implicitly public, static and final
 * and is assigned once, when the interface is initialized, from a call on f; every later read
 * returns that same stored object.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Identifiers for Reference Types defined in the OPC UA specification.
 */
public interface ReferenceTypeIdentifiers {

  /**
   * Each constant calls its own method on f, with no method repeated. Adding a reference type
   * means adding both a constant here and its matching call, and the name and the method it calls
   * must stay paired.
   */
  NodeId References = f.Ph();
  NodeId NonHierarchicalReferences = f.Pi();
  NodeId HierarchicalReferences = f.Pj();
  NodeId HasChild = f.Pk();
  NodeId Organizes = f.Pl();
  NodeId HasEventSource = f.Pm();
  NodeId HasModellingRule = f.Pn();
  NodeId HasEncoding = f.Po();
  NodeId HasDescription = f.Pp();
  NodeId HasTypeDefinition = f.Pq();
  NodeId GeneratesEvent = f.Pr();
  NodeId Aggregates = f.Ps();
  NodeId HasSubtype = f.Pt();
  NodeId HasProperty = f.Pu();
  NodeId HasComponent = f.Pv();
  NodeId HasNotifier = f.Pw();
  NodeId HasOrderedComponent = f.Px();
  NodeId FromState = f.Py();
  NodeId ToState = f.Pz();
  NodeId HasCause = f.PA();
  NodeId HasEffect = f.PB();
  NodeId HasHistoricalConfiguration = f.PC();
  NodeId HasSubStateMachine = f.PD();
  NodeId HasArgumentDescription = f.PE();
  NodeId HasOptionalInputArgumentDescription = f.PF();
  NodeId AlwaysGeneratesEvent = f.PG();
  NodeId HasTrueSubState = f.PH();
  NodeId HasFalseSubState = f.PI();
  NodeId HasCondition = f.PJ();
  NodeId HasPubSubConnection = f.PK();
  NodeId DataSetToWriter = f.PL();
  NodeId HasGuard = f.PM();
  NodeId HasDataSetWriter = f.PN();
  NodeId HasDataSetReader = f.PO();
  NodeId HasAlarmSuppressionGroup = f.PP();
  NodeId AlarmGroupMember = f.PQ();
  NodeId HasEffectDisable = f.PR();
  NodeId HasDictionaryEntry = f.PS();
  NodeId HasInterface = f.PT();
  NodeId HasAddIn = f.PU();
  NodeId HasEffectEnable = f.PV();
  NodeId HasEffectSuppressed = f.PW();
  NodeId HasEffectUnsuppressed = f.PX();
  NodeId HasWriterGroup = f.PY();
  NodeId HasReaderGroup = f.PZ();
  NodeId AliasFor = f.Qa();

}
