package statelayout

import pagestate.PageComponent

/** A page state given by its layout alone. */
abstract class BaseStateLayout : PageComponent()
