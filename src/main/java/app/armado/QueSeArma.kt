package app.armado

// What the builder (`Armado`) puts together: a request (PEDIR) or an offer (OFRECER), the enum OfferOrRequest.
typealias QueSeArma = OfferOrRequest
