// Short name k7.k: no library class. It is the app's click dispatcher app.auth.sign.ViewModelAction (owner, state,
// value, other, kind) moved by R8 into k7; its kind 0 is the terms screen's "Aceptar y continuar" (the EULA write).
package k7

typealias k = app.auth.sign.ViewModelAction // app ViewModelAction
