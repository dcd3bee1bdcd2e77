// Short names of glance-appwidget-proto's androidx.glance.appwidget.proto (package i5) joined to the real classes
// (GUIDE rules 1-5): LayoutConfiguration.save's updateData block (CoroutineStep case 19) writes these protos.
package i5

typealias f_2 = androidx.glance.appwidget.proto.LayoutProto.LayoutConfig // glance proto LayoutConfig (p = getNextIndex; m/l/k = its private setNextIndex/clearLayout/addLayout)
typealias e_2 = androidx.glance.appwidget.proto.LayoutProto.LayoutConfig.Builder // glance proto LayoutConfig.Builder
typealias h_2 = androidx.glance.appwidget.proto.LayoutProto.LayoutDefinition // glance proto LayoutDefinition (o = newBuilder; k/l = setLayout/setLayoutIndex)
typealias j_2 = androidx.glance.appwidget.proto.LayoutProto.LayoutNode // glance proto LayoutNode (LayoutConfiguration's layoutConfig keys)
