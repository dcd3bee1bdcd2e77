package com.renvonex.app.ui.screens.chat

/** A role proposal in the chat still waiting for an answer (ChatScreenContent only tests it for null). */
class PendingProposal

/** A role proposal in the chat that was accepted (ChatScreenContent only tests it for null). */
class AcceptedProposal
