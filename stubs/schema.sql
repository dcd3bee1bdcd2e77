-- Stands for the app's Supabase project database: the auth schema GoTrue keeps (users, sessions,
-- refresh tokens, the codes it mails), the storage schema (object metadata) and the public tables and
-- rpc functions the app calls. Tables and columns come from the app's @Serializable models
-- (com/renvonex/app/data/model) and the columns its queries name. Loaded by stubs/test SupabaseStub.
create extension if not exists pgcrypto;

-- ---------------------------------------------------------------- auth (GoTrue)
create schema auth;
create table auth.users (
  id uuid primary key default gen_random_uuid(),
  aud text not null default 'authenticated',
  role text not null default 'authenticated',
  email text unique,
  encrypted_password text,
  email_confirmed_at timestamptz,
  last_sign_in_at timestamptz,
  raw_app_meta_data jsonb not null default '{"provider":"email","providers":["email"]}',
  raw_user_meta_data jsonb not null default '{}',
  created_at timestamptz not null default now(),
  updated_at timestamptz not null default now()
);
create table auth.sessions (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references auth.users on delete cascade,
  created_at timestamptz not null default now()
);
create table auth.refresh_tokens (
  token text primary key default encode(gen_random_bytes(24), 'hex'),
  session_id uuid not null references auth.sessions on delete cascade,
  revoked boolean not null default false
);
-- the mail GoTrue would send: one row per code (signup, recovery, magiclink, email_change)
create table auth.mail (
  id bigserial primary key,
  email text not null,
  type text not null,
  token text not null,
  sent_at timestamptz not null default now(),
  used_at timestamptz
);

create function auth.uid() returns uuid language sql stable as
$$ select nullif(current_setting('request.jwt.claim.sub', true), '')::uuid $$;
create function auth.role() returns text language sql stable as
$$ select coalesce(nullif(current_setting('request.jwt.claim.role', true), ''), 'anon') $$;

create function auth.fail(status int, code text, msg text) returns void language plpgsql as
$$ begin raise exception using message = msg, hint = code, detail = status::text; end $$;

create function auth.user_json(uid uuid) returns jsonb language sql stable as $$
  select jsonb_build_object('id', u.id, 'aud', u.aud, 'role', u.role, 'email', u.email, 'phone', '',
    'email_confirmed_at', u.email_confirmed_at, 'confirmed_at', u.email_confirmed_at,
    'last_sign_in_at', u.last_sign_in_at, 'app_metadata', u.raw_app_meta_data,
    'user_metadata', u.raw_user_meta_data, 'identities', '[]'::jsonb,
    'created_at', u.created_at, 'updated_at', u.updated_at)
  from auth.users u where u.id = uid $$;

-- a new session: the JVM signs the access token from session_id and user
create function auth.new_session(uid uuid) returns jsonb language plpgsql as $$
declare sid uuid; tok text;
begin
  update auth.users set last_sign_in_at = now() where id = uid;
  insert into auth.sessions (user_id) values (uid) returning id into sid;
  insert into auth.refresh_tokens (session_id) values (sid) returning token into tok;
  return jsonb_build_object('session_id', sid, 'refresh_token', tok, 'user', auth.user_json(uid));
end $$;

create function auth.send_code(p_email text, p_type text) returns void language sql as $$
  insert into auth.mail (email, type, token)
  values (lower(p_email), p_type, lpad((floor(random() * 1000000))::int::text, 6, '0')) $$;

create function auth.signup(p_email text, p_password text, p_data jsonb, autoconfirm boolean)
returns jsonb language plpgsql as $$
declare uid uuid;
begin
  if coalesce(p_email, '') = '' or length(coalesce(p_password, '')) < 6 then
    perform auth.fail(422, 'weak_password', 'Password should be at least 6 characters.');
  end if;
  select id into uid from auth.users where email = lower(p_email);
  if uid is not null and exists (select 1 from auth.users where id = uid and email_confirmed_at is not null) then
    perform auth.fail(422, 'user_already_exists', 'User already registered');
  end if;
  if uid is null then
    insert into auth.users (email, encrypted_password, raw_user_meta_data)
    values (lower(p_email), crypt(p_password, gen_salt('bf')), coalesce(p_data, '{}')) returning id into uid;
  end if;
  if autoconfirm then
    update auth.users set email_confirmed_at = now() where id = uid;
    return auth.new_session(uid);
  end if;
  perform auth.send_code(p_email, 'signup');
  return jsonb_build_object('user', auth.user_json(uid));
end $$;

create function auth.sign_in_password(p_email text, p_password text) returns jsonb language plpgsql as $$
declare u auth.users;
begin
  select * into u from auth.users where email = lower(p_email);
  if u.id is null or u.encrypted_password <> crypt(p_password, u.encrypted_password) then
    perform auth.fail(400, 'invalid_credentials', 'Invalid login credentials');
  end if;
  if u.email_confirmed_at is null then
    perform auth.fail(400, 'email_not_confirmed', 'Email not confirmed');
  end if;
  return auth.new_session(u.id);
end $$;

create function auth.refresh(p_token text) returns jsonb language plpgsql as $$
declare sid uuid; tok text;
begin
  update auth.refresh_tokens set revoked = true where token = p_token and not revoked returning session_id into sid;
  if sid is null then
    perform auth.fail(400, 'refresh_token_not_found', 'Invalid Refresh Token: Refresh Token Not Found');
  end if;
  insert into auth.refresh_tokens (session_id) values (sid) returning token into tok;
  return jsonb_build_object('session_id', sid, 'refresh_token', tok,
    'user', auth.user_json((select user_id from auth.sessions where id = sid)));
end $$;

-- verifies a mailed code (email + token, or the token alone as a link's token_hash)
create function auth.verify(p_type text, p_email text, p_token text) returns jsonb language plpgsql as $$
declare m auth.mail; uid uuid;
begin
  select * into m from auth.mail
   where token = p_token and (p_email is null or email = lower(p_email)) and used_at is null
     and sent_at > now() - interval '1 hour'
     and (type = p_type or (p_type in ('email', 'magiclink', 'signup') and type in ('signup', 'magiclink')))
   order by id desc limit 1;
  if m.id is null then
    perform auth.fail(403, 'otp_expired', 'Token has expired or is invalid');
  end if;
  update auth.mail set used_at = now() where id = m.id;
  select id into uid from auth.users where email = m.email;
  update auth.users set email_confirmed_at = coalesce(email_confirmed_at, now()) where id = uid;
  return auth.new_session(uid);
end $$;

-- sign-in with a provider's ID token (Google): the user of that email, made on first sign-in
create function auth.sign_in_id_token(p_email text, p_provider text, p_data jsonb) returns jsonb language plpgsql as $$
declare uid uuid;
begin
  if coalesce(p_email, '') = '' then perform auth.fail(400, 'bad_oauth_credential', 'The ID token carries no email'); end if;
  select id into uid from auth.users where email = lower(p_email);
  if uid is null then
    insert into auth.users (email, email_confirmed_at, raw_app_meta_data, raw_user_meta_data)
    values (lower(p_email), now(), jsonb_build_object('provider', p_provider, 'providers', jsonb_build_array(p_provider)), coalesce(p_data, '{}'))
    returning id into uid;
  end if;
  update auth.users set email_confirmed_at = coalesce(email_confirmed_at, now()) where id = uid;
  return auth.new_session(uid);
end $$;

create function auth.otp(p_email text, p_create boolean, p_data jsonb) returns void language plpgsql as $$
begin
  if not exists (select 1 from auth.users where email = lower(p_email)) then
    if not p_create then perform auth.fail(422, 'otp_disabled', 'Signups not allowed for otp'); end if;
    insert into auth.users (email, raw_user_meta_data) values (lower(p_email), coalesce(p_data, '{}'));
  end if;
  perform auth.send_code(p_email, 'magiclink');
end $$;

create function auth.update_user(uid uuid, p_email text, p_password text, p_data jsonb) returns jsonb language sql as $$
  update auth.users set email = coalesce(lower(p_email), email),
    encrypted_password = coalesce(crypt(p_password, gen_salt('bf')), encrypted_password),
    raw_user_meta_data = raw_user_meta_data || coalesce(p_data, '{}'), updated_at = now()
  where id = uid returning auth.user_json(id) $$;

-- ---------------------------------------------------------------- storage
create schema storage;
create table storage.objects (
  bucket_id text not null,
  name text not null,
  id uuid not null default gen_random_uuid(),
  owner uuid,
  content_type text,
  size bigint,
  created_at timestamptz not null default now(),
  updated_at timestamptz not null default now(),
  primary key (bucket_id, name)
);

-- ---------------------------------------------------------------- public tables
create table profiles (
  id uuid primary key references auth.users on delete cascade,
  full_name text, avatar_url text, cover_url text, intro_video_url text, bio text,
  role text not null default 'both', category text, rating double precision, jobs_count int default 0,
  created_at timestamptz not null default now(), sinpe_number text, is_available boolean default true,
  phone_verified boolean default false, notify_solicitudes boolean default true,
  notify_messages boolean default true, notify_applications boolean default true,
  notify_email_fallback boolean default false, views_count int default 0, canton text,
  is_id_verified boolean default false, is_tax_verified boolean default false,
  inscrito_hacienda_at timestamptz, inscrito_hacienda_fuente text, regimen_padron text,
  is_top_rated boolean default false, is_premium boolean default false, avg_response_minutes int,
  is_system_account boolean default false, is_admin boolean default false,
  handle text unique, handle_auto boolean default true, onboarding_completed boolean default false,
  language text, coverage_cantons text[], is_remote boolean default false, referral_credits int default 0,
  is_ambassador boolean default false, is_banned boolean default false, under_review boolean default false,
  last_active_at timestamptz, referral_code text, email text, phone text, eula_accepted_at timestamptz
);
-- GoTrue's usual companion trigger: every new user gets a profile row
create function handle_new_user() returns trigger language plpgsql as $$
begin
  insert into profiles (id, email, full_name) values (new.id, new.email, new.raw_user_meta_data->>'full_name');
  return new;
end $$;
create trigger on_auth_user_created after insert on auth.users for each row execute function handle_new_user();

create table services (
  id uuid primary key default gen_random_uuid(),
  provider_id uuid not null references profiles on delete cascade,
  title text not null, description text, category text, price_from int, canton text, modality text,
  image_url text, status text default 'active', is_active boolean not null default true,
  deleted_at timestamptz, created_at timestamptz not null default now()
);
create table solicitudes (
  id uuid primary key default gen_random_uuid(),
  client_id uuid not null references profiles on delete cascade,
  title text not null, description text, category text not null, modality text, due_date text,
  status text not null default 'open', created_at timestamptz not null default now(), canton text,
  budget int, client_confirmed_complete boolean, provider_confirmed_complete boolean,
  payment_confirmed boolean, client_payment_confirmed boolean, provider_payment_confirmed boolean,
  dispute_opened_at timestamptz, dispute_reported_at timestamptz, escrow_amount int,
  escrow_funded_at timestamptz, escrow_released_at timestamptz, payment_method text,
  archived_at timestamptz, vence_el text, para_cuando text, vencio_el text, para_hoy boolean,
  rating_auto_closed_at timestamptz, featured_until timestamptz, tipo text, foto_url text,
  client_name text, client_avatar text, provider_id uuid references profiles,
  completed_at timestamptz,
  mandado_tipo text, mandado_destino text  -- an errand (tipo 'mandado'): its kind key and where it goes
);
create table deals (
  id uuid primary key default gen_random_uuid(),
  description text not null, price double precision, status text not null default 'pending',
  superseded boolean default false, created_at timestamptz not null default now(),
  expires_at timestamptz, completed_at timestamptz, delivery_date text, notes text, location text,
  created_by uuid not null references profiles, other_user_id uuid not null references profiles,
  client_id uuid references profiles, provider_id uuid references profiles,
  service_id uuid references services on delete set null,
  solicitud_id uuid references solicitudes on delete set null,
  parent_deal_id uuid references deals on delete set null,
  creator_accepted_at timestamptz, creator_confirmed_complete boolean, other_confirmed_complete boolean,
  client_payment_confirmed boolean, provider_payment_confirmed boolean, payment_confirmed boolean,
  escrow_amount int, escrow_funded_at timestamptz, escrow_released_at timestamptz, payment_method text,
  pago_protegido_pedido_at timestamptz, pago_por_fuera_elegido_at timestamptz, pago_por_fuera_por uuid,
  dispute_opened_at timestamptz, dispute_reported_at timestamptz, cancel_requested_by uuid,
  revision_requested_at timestamptz, rating_auto_closed_at timestamptz, both_payments_confirmed_at timestamptz,
  last_nudge_at timestamptz, last_nudge_by uuid, auto_nudge_at timestamptz, auto_nudge_stage int
);
create table reviews (
  id uuid primary key default gen_random_uuid(),
  reviewer_id uuid not null references profiles, reviewed_id uuid not null references profiles,
  deal_id uuid references deals on delete set null, solicitud_id uuid references solicitudes on delete set null,
  rating int not null check (rating between 1 and 5), comment text, photo_urls text[],
  created_at timestamptz not null default now()
);
create table favorites (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references profiles on delete cascade,
  service_id uuid not null references services on delete cascade,
  created_at timestamptz not null default now(),
  unique (user_id, service_id)
);
create table applications (
  id uuid primary key default gen_random_uuid(),
  solicitud_id uuid not null references solicitudes on delete cascade,
  provider_id uuid not null references profiles on delete cascade,
  status text not null default 'pending', message text, price int,
  created_at timestamptz not null default now(),
  unique (solicitud_id, provider_id)
);
create table wallet_receipts (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references profiles on delete cascade,
  deal_id uuid references deals on delete set null, amount int, path text, status text default 'pending',
  created_at timestamptz not null default now()
);
create table identity_verifications (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references profiles on delete cascade,
  status text not null default 'pending', provider text, provider_status text,
  cedula_url text, selfie_url text, nombre_verificado text, numero_personal text,
  documento_tipo text, documento_pais text, cedula_normalizada text, motivo_revision text,
  admin_notes text, reviewed_at timestamptz, created_at timestamptz not null default now()
);
create table notifications (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references profiles on delete cascade,
  type text, title text, body text, data jsonb, read_at timestamptz,
  created_at timestamptz not null default now()
);
create table messages (
  id uuid primary key default gen_random_uuid(),
  sender_id uuid not null references profiles, receiver_id uuid not null references profiles,
  content text, deal_id uuid references deals on delete set null,
  solicitud_id uuid references solicitudes on delete set null, service_id uuid references services on delete set null,
  is_read boolean not null default false, deleted_by_sender boolean default false,
  deleted_by_receiver boolean default false, created_at timestamptz not null default now()
);

create table deal_checkpoints (
  id uuid primary key default gen_random_uuid(),
  deal_id uuid not null references deals on delete cascade, title text not null,
  completed_at timestamptz, created_at timestamptz not null default now(), order_index int,
  evidencia_url text, tipo text, llegada_lat double precision, llegada_lng double precision,
  llegada_precision_m double precision, llegada_fuente text, llegada_motivo text, llegada_por uuid,
  llegada_lugar text, monto_comprado int, created_by uuid references profiles
);
create table tax_profiles (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null unique references profiles on delete cascade,
  cedula text not null, cedula_type text not null, regime text not null, activity_code text,
  activity_name text, business_name text, fiscal_email text, verification_status text default 'pending',
  cedula_photo_path text, receipt_enabled boolean default false, reject_reason text, mostrar_sello boolean default true,
  created_at timestamptz not null default now(), updated_at timestamptz not null default now()
);
create table portfolio_photos (
  id uuid primary key default gen_random_uuid(),
  provider_id uuid not null references profiles on delete cascade, url text, caption text,
  created_at timestamptz not null default now()
);
-- a category typed under "otra" (ProfileServiceScreens.suggestCategory): the name, and what it came from
create table category_suggestions (
  id uuid primary key default gen_random_uuid(), name text not null, source text, source_id text,
  created_at timestamptz not null default now()
);
create table blocks (
  id uuid primary key default gen_random_uuid(),
  blocker_id uuid not null references profiles on delete cascade,
  blocked_id uuid not null references profiles on delete cascade,
  created_at timestamptz not null default now(),
  unique (blocker_id, blocked_id)
);
-- remote configuration (RemoteConfig) and text overrides (RemoteStrings): rows an operator writes
create table app_config (key text primary key, value jsonb not null, updated_at timestamptz not null default now());
create table string_overrides (key text not null, lang text not null default 'es', value text not null, primary key (key, lang));
-- the trade catalog (CategoryStore); its rows are the app's own seed list (CategoryStore.baseCategories)
create table categories (
  name text primary key, display_name text, icon_url text, sort_order int not null default 0,
  is_active boolean not null default true, sector text, elegible boolean
);
insert into categories (name, sort_order) select n, o from unnest(array['DJ', 'adultos mayores', 'belleza', 'bienestar',
  'bienestar animales', 'canto', 'clases', 'conciertos', 'construccion', 'contabilidad', 'diseno', 'escritura', 'fontanero',
  'fotografia', 'jardin', 'legal', 'mascotas', 'mensajeria', 'musica', 'musica clasica', 'ninos', 'servicios artisticos',
  'servicios digitales', 'soldadura', 'tatuajes', 'tecnico', 'turismo']) with ordinality as t(n, o);

-- ---------------------------------------------------------------- rpc functions the app calls
-- 'invalido' (form), 'reservado' (word kept back), 'ocupado' (another profile has it), 'libre'
create function handle_disponible(p_handle text) returns text language sql stable as $$
  select case
    when p_handle !~ '^[a-z0-9_.]{3,30}$' then 'invalido'
    when lower(p_handle) in ('admin', 'renvonex', 'soporte', 'support', 'api', 'www') then 'reservado'
    when exists (select 1 from profiles where lower(handle) = lower(p_handle)
                 and id is distinct from auth.uid()) then 'ocupado'
    else 'libre' end $$;

create function count_unread_notifications() returns int language sql stable as $$
  select count(*)::int from notifications where user_id = auth.uid() and read_at is null $$;

-- a visit to another person's profile counts once per call; one's own visits don't
create function increment_profile_views(target_id uuid, viewer_id uuid) returns void language sql as $$
  update profiles set views_count = coalesce(views_count, 0) + 1
   where id = target_id and target_id is distinct from viewer_id and viewer_id = auth.uid() $$;

-- the invited side answers a pending proposal
create function accept_deal(p_deal_id uuid) returns void language plpgsql as $$
begin
  update deals set status = 'accepted', creator_accepted_at = coalesce(creator_accepted_at, now())
   where id = p_deal_id and status = 'pending' and auth.uid() in (other_user_id, created_by);
  if not found then raise exception 'deal_not_pending' using hint = 'the deal is not pending for this user'; end if;
end $$;

create function reject_deal(p_deal_id uuid) returns void language plpgsql as $$
begin
  update deals set status = 'rejected'
   where id = p_deal_id and status = 'pending' and auth.uid() in (other_user_id, created_by);
  if not found then raise exception 'deal_not_pending' using hint = 'the deal is not pending for this user'; end if;
end $$;

-- payments: no payment processor (card, escrow) stands behind this backend, so nothing gets paid
create function fund_deal_escrow(p_deal_id uuid) returns void language plpgsql as $$
begin raise exception 'unpaid' using hint = 'no payment processor: the escrow stays unfunded', detail = p_deal_id::text; end $$;
create function fund_solicitud_escrow(p_sol_id uuid) returns void language plpgsql as $$
begin raise exception 'unpaid' using hint = 'no payment processor: the escrow stays unfunded', detail = p_sol_id::text; end $$;
-- a provider's ONVO connected account (MoneyWalletScreen reads it); one collects by card while it is active
create table onvo_cuentas_conectadas (user_id uuid primary key references auth.users(id) on delete cascade,
  estado text not null default 'pendiente', modo text, app_fee_percent numeric);
create function cobra_con_tarjeta(p_user_id uuid) returns boolean language sql stable as $$
  select exists (select 1 from onvo_cuentas_conectadas where user_id = p_user_id and estado = 'active') $$;

-- the SINPE contact of the other side of a deal; one's own always
create function get_contact_for_deal(p_other_user_id uuid) returns table (phone text, sinpe_number text) language sql stable as $$
  select p.phone, p.sinpe_number from profiles p where p.id = p_other_user_id
     and (p.id = auth.uid() or exists (select 1 from deals d where auth.uid() in (d.created_by, d.other_user_id)
                                       and p.id in (d.created_by, d.other_user_id) and d.status <> 'rejected')) $$;

-- the receipt's provider fiscal data (deals.ReceiptTaxInfo): the deal's provider and their tax profile, for either side
create function get_receipt_tax_info(p_deal_id uuid) returns table (provider_cedula text, provider_regime text, provider_name text)
language sql stable as $$
  select t.cedula, t.regime, p.full_name from deals d
    join profiles p on p.id = coalesce(d.provider_id, d.other_user_id)
    join tax_profiles t on t.user_id = p.id
   where d.id = p_deal_id and auth.uid() in (d.created_by, d.other_user_id) $$;

-- the caller's tax profile (the fiscal form, FiscalRepository's and DespuesDeDidit's profile without a form):
-- one row per user; a new cédula, type or photo sends it back to review; a photo path, once given, is kept
create function upsert_tax_profile(p_cedula text, p_cedula_type text, p_regime text, p_activity_code text default null,
  p_activity_name text default null, p_business_name text default null, p_fiscal_email text default null,
  p_cedula_photo_path text default null) returns void language sql as $$
  insert into tax_profiles as t (user_id, cedula, cedula_type, regime, activity_code, activity_name, business_name,
                                 fiscal_email, cedula_photo_path)
  values (auth.uid(), p_cedula, p_cedula_type, p_regime, p_activity_code, p_activity_name, p_business_name, p_fiscal_email,
          p_cedula_photo_path)
  on conflict (user_id) do update set cedula = excluded.cedula, cedula_type = excluded.cedula_type, regime = excluded.regime,
    activity_code = excluded.activity_code, activity_name = excluded.activity_name, business_name = excluded.business_name,
    fiscal_email = excluded.fiscal_email, cedula_photo_path = coalesce(excluded.cedula_photo_path, t.cedula_photo_path),
    verification_status = case when (t.cedula, t.cedula_type) is distinct from (excluded.cedula, excluded.cedula_type)
                                    or excluded.cedula_photo_path is not null then 'pending' else t.verification_status end,
    updated_at = now() $$;
-- the caller's saved padrón (FiscalRepository.fetchMiPadron, Cargador.MiPadron): queried once the profile holds a
-- Hacienda source or date, registered with a date, its régimen, and the tax profile's activity as the active one
create function mi_padron() returns jsonb language sql stable as $$
  select jsonb_build_object('consultado', p.inscrito_hacienda_fuente is not null or p.inscrito_hacienda_at is not null,
    'inscrito', p.inscrito_hacienda_at is not null, 'regimen', p.regimen_padron,
    'actividades', case when t.activity_code is null and t.activity_name is null then '[]'::jsonb else jsonb_build_array(
      jsonb_build_object('codigo', t.activity_code, 'descripcion', t.activity_name, 'activa', true)) end)
  from profiles p left join tax_profiles t on t.user_id = p.id where p.id = auth.uid() $$;

-- each side confirms the payment made outside the app; both confirmations mark the deal paid (both_confirmed, the
-- row ConfirmPaymentAction reads)
create function confirm_deal_payment(p_deal_id uuid) returns table (both_confirmed boolean) language plpgsql as $$
declare d deals;
begin
  select * into d from deals where id = p_deal_id and auth.uid() in (created_by, other_user_id) for update;
  if d.id is null then raise exception 'deal_not_found'; end if;
  if auth.uid() = coalesce(d.client_id, d.created_by) then
    update deals set client_payment_confirmed = true where id = d.id;
  else
    update deals set provider_payment_confirmed = true where id = d.id;
  end if;
  update deals set payment_confirmed = true, both_payments_confirmed_at = now()
   where id = d.id and client_payment_confirmed and provider_payment_confirmed and both_payments_confirmed_at is null;
  return query select coalesce(x.payment_confirmed, false) from deals x where x.id = d.id;
end $$;

-- escrow is never funded here (see fund_deal_escrow), so there is nothing to release
create function release_deal_escrow(p_deal_id uuid) returns void language plpgsql as $$
begin
  update deals set escrow_released_at = now() where id = p_deal_id and escrow_funded_at is not null
     and escrow_released_at is null and auth.uid() = coalesce(client_id, created_by);
  if not found then raise exception 'unpaid' using hint = 'no funded escrow to release', detail = p_deal_id::text; end if;
end $$;
-- the card gateway is on while the app's ONVO config (app_config 'onvo') says so
create function onvo_enabled() returns boolean language sql stable as $$
  select coalesce((select (value->>'enabled')::boolean from app_config where key = 'onvo'), false) $$;

-- the onboarding's save (app.onboarding.SaveProfile): the caller's own profile row, values as sent
create function upsert_own_profile(p_user_id uuid, p_full_name text, p_role text, p_language text,
                                   p_canton text, p_category text) returns void language plpgsql as $$
begin
  if p_user_id is distinct from auth.uid() then raise exception 'not_own_profile'; end if;
  insert into profiles (id, full_name, role, language, canton, category)
  values (p_user_id, p_full_name, p_role, p_language, p_canton, p_category)
  on conflict (id) do update set full_name = excluded.full_name, role = excluded.role,
    language = excluded.language, canton = excluded.canton, category = excluded.category;
end $$;

-- the errands near the caller (SytetoRed.cerca/cercaV2): the open solicitudes of tipo 'mandado' that others
-- asked for, newest first, in MandadoCercano's shape; no geography here, so the position sent is not read
create function syteto_cerca(p_lat double precision default null, p_lng double precision default null)
returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'syteto', coalesce(jsonb_agg(jsonb_build_object(
      'id', s.id, 'tipo', coalesce(s.mandado_tipo, 'otro'), 'titulo', s.title, 'que', s.description,
      'destino', s.mandado_destino, 'precio', s.budget, 'vence_el', s.vence_el, 'creado', s.created_at,
      'zona', s.canton,
      'pedido_por', jsonb_build_object('id', p.id, 'nombre', p.full_name, 'avatar_url', p.avatar_url,
                                       'verificado', p.is_id_verified),
      'ya_me_ofreci', exists (select 1 from deals d where d.solicitud_id = s.id and d.created_by = auth.uid()))
    order by s.created_at desc), '[]'::jsonb))
  from solicitudes s join profiles p on p.id = s.client_id
  where s.tipo = 'mandado' and s.status = 'open' and s.client_id is distinct from auth.uid() $$;

-- an errand's own steps and urgency as pedir_mandado gets them (the type's default steps when none are written)
alter table solicitudes add column mandado_pasos text[], add column mandado_urgencia text;

-- asking for an errand (SytetoRed.pedir/pedirV2/pedirVuelta): a solicitud of tipo 'mandado' by the caller, in the
-- caller's canton, priced within 500..200000; detalles, paradas and pago are taken but not kept here
create function pedir_mandado(p_tipo text, p_que text, p_destino text default null, p_urgencia text default null,
                              p_precio int default null, p_pasos text[] default null, p_detalles jsonb default null,
                              p_paradas jsonb default null, p_pago text default null)
returns jsonb language plpgsql as $$
declare nuevo uuid;
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'sesion'); end if;
  if coalesce(trim(p_que), '') = '' then return jsonb_build_object('ok', false, 'reason', 'que'); end if;
  if p_precio is null or p_precio < 500 or p_precio > 200000 then
    return jsonb_build_object('ok', false, 'reason', 'precio', 'min', 500, 'max', 200000);
  end if;
  insert into solicitudes (client_id, title, description, category, tipo, mandado_tipo, mandado_destino, budget,
                           canton, mandado_pasos, mandado_urgencia)
  select auth.uid(), left(trim(p_que), 80), trim(p_que), 'mensajeria', 'mandado', coalesce(p_tipo, 'otro'),
         nullif(trim(p_destino), ''), p_precio, p.canton, p_pasos, p_urgencia
    from profiles p where p.id = auth.uid()
  returning id into nuevo;
  return jsonb_build_object('ok', true, 'id', nuevo);
end $$;

-- "Lo hago yo" (SytetoRed.tomar): the first to take an open errand gets it: an accepted deal between the owner
-- and the caller at the errand's price, its steps as the deal's checkpoints (the written ones, else the type's,
-- with their step keys), and the solicitud in progress with the caller as its provider
create function tomar_mandado(p_solicitud uuid) returns jsonb language plpgsql as $$
declare s solicitudes; trato uuid; titulos text[]; claves text[];
begin
  select * into s from solicitudes where id = p_solicitud and tipo = 'mandado' for update;
  if not found or s.status <> 'open' then return jsonb_build_object('ok', false, 'reason', 'no_disponible'); end if;
  if auth.uid() is null or s.client_id = auth.uid() then return jsonb_build_object('ok', false, 'reason', 'es_tuyo'); end if;
  titulos := coalesce(s.mandado_pasos, case s.mandado_tipo
    when 'comprar_traer' then array['Lo compré', 'Voy en camino', 'Entregado']
    when 'recoger_llevar' then array['Lo recogí', 'En camino', 'Entregado']
    when 'fila_tramite' then array['Llegué', 'Listo'] else array[]::text[] end);
  claves := case when s.mandado_pasos is not null then array[]::text[] else case s.mandado_tipo
    when 'comprar_traer' then array['comprar', 'camino', 'entregado']
    when 'recoger_llevar' then array['recoger', 'camino', 'entregado'] else array[]::text[] end end;
  insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id, solicitud_id,
                     creator_accepted_at)
  values (s.title, s.budget, 'accepted', auth.uid(), s.client_id, s.client_id, auth.uid(), s.id, now())
  returning id into trato;
  insert into deal_checkpoints (deal_id, title, tipo, order_index, created_by)
  select trato, t.titulo, claves[t.n::int], t.n::int - 1, auth.uid() from unnest(titulos) with ordinality t(titulo, n);
  update solicitudes set status = 'in_progress', provider_id = auth.uid() where id = s.id;
  return jsonb_build_object('ok', true, 'estado', 'asignado', 'ya', true, 'mandado_id', s.id, 'trato_id', trato,
                            'precio', s.budget);
end $$;

-- an errand as its owner or its doer follows it (SytetoRed.enCurso, MandadoEnCursoRespuesta's shape): the
-- caller's part, its state, the deal, both people and the deal's checkpoints as steps (the first undone one is
-- the current one); to anyone else just ok/activo, so the app shows it as a nearby errand
create function mandado_en_curso(p_solicitud uuid) returns jsonb language plpgsql stable as $$
declare s solicitudes; d deals; como text; pasos jsonb; hechos int; total int;
begin
  select * into s from solicitudes where id = p_solicitud and tipo = 'mandado';
  if not found then return jsonb_build_object('ok', false, 'reason', 'no_disponible'); end if;
  como := case when s.client_id = auth.uid() then 'dueno' when s.provider_id = auth.uid() then 'quien_lo_hace' end;
  if como is null then return jsonb_build_object('ok', true, 'activo', true); end if;
  select * into d from deals where solicitud_id = s.id and provider_id = s.provider_id order by created_at desc limit 1;
  select coalesce(jsonb_agg(jsonb_build_object('hito_id', c.id, 'orden', c.order_index, 'titulo', c.title,
           'paso', c.tipo, 'hecho', c.completed_at is not null, 'hecho_at', c.completed_at,
           'actual', c.id is not distinct from (select o.id from deal_checkpoints o where o.deal_id = d.id
                                                  and o.completed_at is null order by o.order_index limit 1),
           'monto_comprado', c.monto_comprado, 'foto_url', c.evidencia_url) order by c.order_index), '[]'::jsonb),
         count(c.completed_at), count(c.id)
    into pasos, hechos, total from deal_checkpoints c where c.deal_id = d.id;
  return jsonb_build_object('ok', true, 'activo', true, 'como', como,
    'estado', case when d.id is null then 'esperando' when d.status = 'completed' then 'terminado' else 'en_curso' end,
    'mandado', jsonb_build_object('id', s.id, 'tipo', coalesce(s.mandado_tipo, 'otro'), 'titulo', s.title,
                                  'que', s.description, 'urgencia', s.mandado_urgencia, 'precio_pedido', s.budget,
                                  'vence_el', s.vence_el, 'creado', s.created_at, 'zona', s.canton,
                                  'destino', s.mandado_destino),
    'trato', case when d.id is not null then jsonb_build_object('id', d.id, 'status', d.status, 'precio', d.price::int) end,
    'pedido_por', (select jsonb_build_object('id', p.id, 'nombre', p.full_name, 'avatar_url', p.avatar_url,
                                             'verificado', p.is_id_verified) from profiles p where p.id = s.client_id),
    'quien_lo_hace', (select jsonb_build_object('id', p.id, 'nombre', p.full_name, 'avatar_url', p.avatar_url,
                                                'verificado', p.is_id_verified) from profiles p where p.id = s.provider_id),
    'pasos', pasos, 'pasos_hechos', hechos, 'pasos_total', total);
end $$;

-- a step done (SytetoRed.pasoListo): only the deal's doer marks it, only the first step still undone, with its photo
create function mandado_paso_listo(p_hito uuid, p_foto_url text default null) returns jsonb language plpgsql as $$
declare c deal_checkpoints;
begin
  select * into c from deal_checkpoints where id = p_hito;
  if not found or not exists (select 1 from deals d where d.id = c.deal_id and d.provider_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_es_tuyo');
  end if;
  if c.completed_at is not null then return jsonb_build_object('ok', false, 'reason', 'ya_marcado'); end if;
  if exists (select 1 from deal_checkpoints o where o.deal_id = c.deal_id and o.completed_at is null
               and o.order_index < c.order_index) then
    return jsonb_build_object('ok', false, 'reason', 'bloqueado');
  end if;
  update deal_checkpoints set completed_at = now(), evidencia_url = coalesce(p_foto_url, evidencia_url) where id = c.id;
  return jsonb_build_object('ok', true);
end $$;

-- the main screen's rating prompt: the caller's completed deals and solicitudes (with a provider) it has not
-- rated yet, with the other party's name and avatar
create function get_pending_ratings()
returns table (work_id uuid, kind text, other_user_id uuid, other_name text, other_avatar_url text, title text,
               completed_at timestamptz)
language sql stable as $$
  select w.id, w.kind, w.other, p.full_name, p.avatar_url, w.title, w.completed_at from (
    select d.id, 'deal'::text as kind,
           case when coalesce(d.client_id, d.created_by) = auth.uid() then coalesce(d.provider_id, d.other_user_id)
                else coalesce(d.client_id, d.created_by) end as other,
           d.description as title, d.completed_at
      from deals d
     where d.status = 'completed' and auth.uid() in (d.created_by, d.other_user_id, d.client_id, d.provider_id)
       and not exists (select 1 from reviews r where r.deal_id = d.id and r.reviewer_id = auth.uid())
    union all
    select s.id, 'solicitud', case when s.client_id = auth.uid() then s.provider_id else s.client_id end,
           s.title, s.completed_at
      from solicitudes s
     where s.status = 'completed' and s.provider_id is not null and auth.uid() in (s.client_id, s.provider_id)
       and not exists (select 1 from reviews r where r.solicitud_id = s.id and r.reviewer_id = auth.uid())
  ) w join profiles p on p.id = w.other
  order by w.completed_at desc nulls last $$;

-- a match the caller dismissed (MatchDismissStore): a provider for a solicitud, or the whole solicitud
-- (no provider); it stays out of the caller's match lists until undone or restored
create table match_dismissals (user_id uuid not null references profiles on delete cascade,
  solicitud_id uuid not null references solicitudes on delete cascade, provider_id uuid references profiles on delete cascade,
  created_at timestamptz not null default now());
create function undo_dismiss_match(p_solicitud_id uuid, p_provider_id uuid default null) returns void language sql as $$
  delete from match_dismissals where user_id = auth.uid() and solicitud_id = p_solicitud_id
     and provider_id is not distinct from p_provider_id $$;
create function dismiss_match(p_solicitud_id uuid, p_provider_id uuid default null) returns void language sql as $$
  select undo_dismiss_match(p_solicitud_id, p_provider_id);
  insert into match_dismissals (user_id, solicitud_id, provider_id) values (auth.uid(), p_solicitud_id, p_provider_id) $$;
-- the recoverable dismissals (DismissedSuggestionsPanel's "Descartaste N sugerencias"): past MatchDismissStore's
-- six-second undo window
create function count_match_dismissals(p_solicitud_id uuid default null) returns int language sql stable as $$
  select count(*)::int from match_dismissals where user_id = auth.uid() and (p_solicitud_id is null or solicitud_id = p_solicitud_id)
     and created_at <= now() - interval '6 seconds' $$;
create function restore_match_dismissals(p_solicitud_id uuid default null) returns int language sql as $$
  with d as (delete from match_dismissals where user_id = auth.uid() and (p_solicitud_id is null or solicitud_id = p_solicitud_id)
             returning 1) select count(*)::int from d $$;
create function match_dismissed(p_solicitud_id uuid, p_provider_id uuid) returns boolean language sql stable as $$
  select exists (select 1 from match_dismissals where user_id = auth.uid() and solicitud_id = p_solicitud_id
                   and (provider_id is null or provider_id = p_provider_id)) $$;

-- a solicitud's matching providers (MatchProvidersLoader, ProviderMatch's shape): other users with an active
-- service in the solicitud's category, one row per provider (their newest such service); no ranking service
-- here, so the score is 1 when the service's canton is the solicitud's and 0.5 otherwise, best first
create function match_providers_for_solicitud(p_solicitud_id uuid, p_limit int default 20)
returns table (provider_id uuid, full_name text, avatar_url text, service_id uuid, service_title text,
               service_category text, service_price int, canton text, rating double precision,
               jobs_count int, is_available boolean, score double precision, match_reason text)
language sql stable as $$
  select * from (
    select distinct on (sv.provider_id) sv.provider_id, p.full_name, p.avatar_url, sv.id, sv.title,
      sv.category, sv.price_from, coalesce(sv.canton, p.canton), p.rating, p.jobs_count, p.is_available,
      (case when sv.canton is not null and sv.canton = s.canton then 1.0 else 0.5 end)::double precision, null::text
    from solicitudes s
    join services sv on sv.category = s.category and sv.is_active and sv.deleted_at is null
                    and sv.provider_id <> s.client_id
    join profiles p on p.id = sv.provider_id
    where s.id = p_solicitud_id and not match_dismissed(s.id, sv.provider_id)
    order by sv.provider_id, sv.created_at desc) m
  order by 12 desc
  limit p_limit $$;

-- a provider's matching solicitudes (MatchingLoader, SolicitudMatch's shape): others' open solicitudes in the
-- category of one of the provider's (p_user_id, else the caller's) active services, one row each (the newest such
-- service names the match); scored as above, best first, then newest
create function match_solicitudes_for_provider(p_user_id uuid default null, p_limit int default 20)
returns table (solicitud_id uuid, title text, description text, category text, canton text, budget int,
               created_at timestamptz, client_id uuid, client_name text, score double precision,
               match_reason text, user_service_name text, is_closed boolean)
language sql stable as $$
  select * from (
    select distinct on (s.id) s.id, s.title, s.description, s.category, s.canton, s.budget, s.created_at,
      s.client_id, coalesce(s.client_name, p.full_name),
      (case when sv.canton is not null and sv.canton = s.canton then 1.0 else 0.5 end)::double precision,
      null::text, sv.title, false
    from solicitudes s
    join services sv on sv.category = s.category and sv.is_active and sv.deleted_at is null
                    and sv.provider_id = coalesce(p_user_id, auth.uid()) and sv.provider_id <> s.client_id
    left join profiles p on p.id = s.client_id
    where s.status = 'open' and not match_dismissed(s.id, sv.provider_id)
    order by s.id, sv.created_at desc) m
  order by 10 desc, 7 desc
  limit p_limit $$;

-- the trust network's zones (provincia > canton > distrito, padre_id the zone above) and each zone's Embajador
create table zonas (id text primary key, nombre text not null, nivel text not null, padre_id text references zonas);
create table embajadores (zona_id text primary key references zonas, user_id uuid not null references profiles,
                          titulo text not null default 'Embajador');

-- an Embajador's team (RedJerarquiaApi.miEquipo, read by TextosDeTuEquipo.equipo): the zone p_zona_id (or the
-- caller's own) when the caller is its Embajador, and the zones under it, each with its own Embajador or none
-- (then the caller may invite one); no districts here
create function mi_equipo_de_embajador(p_zona_id text default null) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true, 'yo', auth.uid(),
      'zona', jsonb_build_object('id', z.id, 'nombre', z.nombre, 'nivel', z.nivel, 'titulo', e.titulo),
      'resumen', jsonb_build_object(
        'total', (select count(*) from zonas h where h.padre_id = z.id),
        'con_propio', (select count(*) from zonas h join embajadores he on he.zona_id = h.id where h.padre_id = z.id)),
      'zonas', coalesce((
        select jsonb_agg(jsonb_build_object('zona_id', h.id, 'nombre', h.nombre,
                 'estado', case when he.user_id is null then 'sin_propio' else 'con_propio' end,
                 'accion', case when he.user_id is null then 'invitar' end,
                 'cubre', case when he.user_id is not null then jsonb_build_object(
                   'user_id', he.user_id, 'nombre', p.full_name, 'titulo', he.titulo, 'zona_nombre', h.nombre) end)
               order by h.nombre)
        from zonas h left join embajadores he on he.zona_id = h.id left join profiles p on p.id = he.user_id
        where h.padre_id = z.id), '[]'::jsonb))
    from zonas z join embajadores e on e.zona_id = z.id
    where e.user_id = auth.uid() and (p_zona_id is null or z.id = p_zona_id)
    limit 1),
    jsonb_build_object('ok', false, 'reason', 'no_sos_embajador')) $$;

-- the caller's invitation code (the one mi_red gives), given on the first call when the profile has none
create function mi_codigo_de_invitacion() returns text language sql as $$
  update profiles set referral_code = coalesce(referral_code, upper(substr(md5(id::text), 1, 8)))
   where id = auth.uid() returning referral_code $$;
-- the network in short (RedDeConfianza.miRedBreve): here only the zones the caller is Embajador of
-- (embajador_de, TextosDeLaRed.zona's shape), the caller's invitation link (compartir_url, the kit's steps on "Tu red")
-- and whether the Embajadores' hierarchy is on (app_config feature flag)
create function mi_red_breve() returns jsonb language sql as $$
  select jsonb_build_object('ok', true, 'activo', true, 'jerarquia', coalesce((select (value->>'jerarquia')::boolean
    from app_config where key = 'feature_flags'), false), 'embajador_de', coalesce((
    select jsonb_agg(jsonb_build_object('zona_id', z.id, 'zona_nombre', z.nombre, 'nivel', z.nivel, 'titulo', e.titulo))
    from embajadores e join zonas z on z.id = e.zona_id where e.user_id = auth.uid()), '[]'::jsonb),
    'compartir_url', 'https://invites.example/invite/' || mi_codigo_de_invitacion()) $$;

-- deals
-- a party of an accepted deal marks it done (DealCompletionJob: the provider delivers, the client confirms);
-- once both the creator and the other side have confirmed, the deal is completed
create function confirm_deal_completion(deal_id uuid) returns void language plpgsql as $$
declare d deals;
begin
  select * into d from deals where id = confirm_deal_completion.deal_id and auth.uid() in (created_by, other_user_id) for update;
  if d.id is null then raise exception 'deal_not_found'; end if;
  if d.status <> 'accepted' then raise exception 'deal_not_accepted'; end if;
  if auth.uid() = d.created_by then
    update deals set creator_confirmed_complete = true where id = d.id;
  else
    update deals set other_confirmed_complete = true where id = d.id;
  end if;
  update deals set status = 'completed', completed_at = now()
   where id = d.id and creator_confirmed_complete and other_confirmed_complete;
end $$;

-- cancelling (cancelarElTrato): a pending proposal by its creator at once; an accepted deal by one side is a
-- request ('requested', 'already_requested' when repeated) that the other side's cancel confirms ('cancelled')
create function cancel_deal(p_deal_id uuid) returns text language plpgsql as $$
declare d deals;
begin
  select * into d from deals where id = p_deal_id and auth.uid() in (created_by, other_user_id) for update;
  if d.id is null or d.status not in ('pending', 'accepted') then raise exception 'not_cancellable'; end if;
  if d.dispute_opened_at is not null then raise exception 'in_dispute'; end if;
  if (case when coalesce(d.provider_id, d.other_user_id) = d.created_by then d.creator_confirmed_complete
           else d.other_confirmed_complete end) then
    raise exception 'provider_delivered_use_dispute';
  end if;
  if d.status = 'pending' then
    if auth.uid() <> d.created_by then raise exception 'not_cancellable'; end if;
  elsif d.cancel_requested_by is null then
    update deals set cancel_requested_by = auth.uid() where id = d.id;
    return 'requested';
  elsif d.cancel_requested_by = auth.uid() then
    return 'already_requested';
  end if;
  update deals set status = 'cancelled' where id = d.id;
  return 'cancelled';
end $$;

-- a reminder to the other side of a live deal (nudgeDealCoroutine), once every six hours per sender
create function nudge_deal_counterpart(p_deal_id uuid) returns void language plpgsql as $$
begin
  if exists (select 1 from deals where id = p_deal_id and last_nudge_by = auth.uid() and last_nudge_at > now() - interval '6 hours') then
    raise exception 'nudge_rate_limit';
  end if;
  update deals set last_nudge_at = now(), last_nudge_by = auth.uid()
   where id = p_deal_id and status in ('pending', 'accepted') and auth.uid() in (created_by, other_user_id);
  if not found then raise exception 'deal_not_found'; end if;
end $$;

-- network and zones
-- an Embajador's canton (RedDeConfianza.miZona, read by TextosDeLaRed.tuCanton and TuCantonScreen): the zone p_zona_id
-- (or the caller's widest) when the caller is its Embajador; its people are the profiles whose canton is the zone's
-- name or the name of a zone under it, with the sign-ups of the last 8 weeks; the zones under it are its cantones,
-- each with its people and its Embajador, or else the verified people living there one may propose (candidatos) and
-- whether a proposal waits; no invitations are kept here, so invitados and traje are empty.
-- A proposal of someone (with their identity verified) to be the Embajador of a zone without one, for the team to see:
create table propuestas_de_embajador (id uuid primary key default gen_random_uuid(), zona_id text not null references zonas,
  user_id uuid not null references profiles on delete cascade, propone uuid not null references profiles on delete cascade,
  motivo text not null, estado text not null default 'pendiente', created_at timestamptz not null default now());
create function zona_gente(p_zona_id text) returns setof profiles language sql stable as $$
  select p.* from profiles p where p.canton in (
    select z.nombre from zonas z where z.id = p_zona_id or z.padre_id = p_zona_id) $$;
create function mi_zona(p_zona_id text default null) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'zona_id', z.id, 'zona_nombre', z.nombre, 'nivel', z.nivel,
      'canton', z.nombre, 'provincia', (select pz.nombre from zonas pz where pz.id = z.padre_id),
      'titulo', e.titulo,
      'gente', jsonb_build_object('viven', (select count(*) from zona_gente(z.id)),
        'nuevos_30d', (select count(*) from zona_gente(z.id) g where g.created_at > now() - interval '30 days')),
      'invitados', jsonb_build_object('llegaron', 0, 'cuentan', 0),
      'serie_8_semanas', (select jsonb_agg((select count(*) from zona_gente(z.id) g
           where g.created_at >= date_trunc('week', now()) - (w * interval '1 week')
             and g.created_at < date_trunc('week', now()) - ((w - 1) * interval '1 week')) order by w desc)
         from generate_series(0, 7) w),
      'semanas', (select jsonb_agg(to_char(date_trunc('week', now()) - (w * interval '1 week'), 'YYYY-MM-DD') order by w desc)
         from generate_series(0, 7) w),
      'lo_que_falta', '[]'::jsonb, 'traje', '[]'::jsonb,
      'mis_zonas', (select jsonb_agg(jsonb_build_object('zona_id', mz.id, 'canton', mz.nombre) order by mz.nombre)
         from embajadores me join zonas mz on mz.id = me.zona_id where me.user_id = auth.uid()),
      'cantones', coalesce((
        select jsonb_agg(jsonb_build_object('zona_id', h.id, 'canton', h.nombre,
                 'gente', jsonb_build_object('viven', (select count(*) from profiles g where g.canton = h.nombre),
                   'nuevos_30d', (select count(*) from profiles g where g.canton = h.nombre
                                    and g.created_at > now() - interval '30 days')),
                 'embajador', case when he.user_id is not null then
                   jsonb_build_object('titulo', he.titulo, 'nombre', hp.full_name) end,
                 'propuesta_pendiente', exists (select 1 from propuestas_de_embajador pr where pr.zona_id = h.id and pr.estado = 'pendiente'),
                 'candidatos', coalesce((select jsonb_agg(jsonb_build_object('user_id', g.id, 'nombre', g.full_name) order by g.full_name)
                   from profiles g where g.canton = h.nombre and coalesce(g.is_id_verified, false)), '[]'::jsonb)) order by h.nombre)
        from zonas h left join embajadores he on he.zona_id = h.id left join profiles hp on hp.id = he.user_id
        where h.padre_id = z.id), '[]'::jsonb))
    from zonas z join embajadores e on e.zona_id = z.id
    where e.user_id = auth.uid() and (p_zona_id is null or z.id = p_zona_id)
    order by case z.nivel when 'provincia' then 0 when 'canton' then 1 else 2 end, z.id limit 1),
    jsonb_build_object('ok', false, 'reason', 'no_sos_embajador')) $$;
-- the Embajador's kit (KitDelEmbajadorApi, kit_lista): the people of a zone who joined in the last 30 days and
-- stopped half-way (no name, identity not verified, no service: LinkDeAyuda's steps, in that order), save those who
-- asked for no help (sin_ayuda_de_embajadores), and the zone's open solicitudes nobody answered yet
create table sin_ayuda_de_embajadores (user_id uuid primary key references profiles on delete cascade,
                                       created_at timestamptz not null default now());
create function kit_gente(p_zona_id text) returns table (user_id uuid, nombre text, avatar_url text, desde timestamptz, faltan text[])
language sql stable as $$
  select * from (select g.id, nullif(trim(g.full_name), ''), g.avatar_url, g.created_at, array_remove(array[
      case when nullif(trim(g.full_name), '') is null then 'sin_nombre' end,
      case when not coalesce(g.is_id_verified, false) then 'sin_verificar' end,
      case when not exists (select 1 from services s where s.provider_id = g.id and s.deleted_at is null) then 'sin_publicar' end], null)
    from zona_gente(p_zona_id) g
    where g.id is distinct from auth.uid() and g.created_at > now() - interval '30 days'
      and not exists (select 1 from sin_ayuda_de_embajadores n where n.user_id = g.id)) k (user_id, nombre, avatar_url, desde, faltan)
  where cardinality(k.faltan) > 0 $$;
create function kit_sin_respuesta(p_zona_id text) returns setof solicitudes language sql stable as $$
  select s.* from solicitudes s where s.status = 'open' and s.client_id is distinct from auth.uid()
     and s.canton in (select z.nombre from zonas z where z.id = p_zona_id or z.padre_id = p_zona_id)
     and not exists (select 1 from applications a where a.solicitud_id = s.id) $$;
create function kit_zona(z zonas, p_titulo text) returns jsonb language sql stable as $$
  select jsonb_build_object('id', z.id, 'nombre', z.nombre, 'nivel', z.nivel, 'titulo', p_titulo,
    'para_dar_una_mano', (select count(*) from kit_gente(z.id)), 'sin_respuesta', (select count(*) from kit_sin_respuesta(z.id))) $$;
-- the list of a zone the caller is Embajador of (la_gente_de_mi_zona)
create function la_gente_de_mi_zona(p_zona_id text) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true, 'zona', kit_zona(z, e.titulo),
      'gente', coalesce((select jsonb_agg(jsonb_build_object('user_id', k.user_id, 'nombre', k.nombre,
                 'sin_nombre', k.nombre is null, 'avatar_url', k.avatar_url, 'paso', k.faltan[1],
                 'mas', cardinality(k.faltan) - 1, 'frase', case k.faltan[1] when 'sin_nombre' then 'Falta su nombre'
                   when 'sin_verificar' then 'Falta verificarse' else 'Falta publicar su servicio' end,
                 'hace_dias', extract(day from now() - k.desde)::int, 'desde', k.desde, 'le_escribiste_hoy', false)
               order by k.desde desc) from kit_gente(z.id) k), '[]'::jsonb),
      'gente_total', (select count(*) from kit_gente(z.id)), 'pendientes', (select count(*) from kit_gente(z.id)),
      'sin_respuesta', coalesce((select jsonb_agg(jsonb_build_object('solicitud_id', s.id, 'titulo', s.title, 'lugar', s.canton,
                 'horas', (extract(epoch from now() - s.created_at) / 3600)::int) order by s.created_at)
               from kit_sin_respuesta(z.id) s), '[]'::jsonb),
      'sin_respuesta_total', (select count(*) from kit_sin_respuesta(z.id)))
    from zonas z join embajadores e on e.zona_id = z.id and e.user_id = auth.uid() where z.id = p_zona_id),
    jsonb_build_object('ok', false, 'reason', 'no_sos_embajador')) $$;
-- what waits for the caller in each zone they are Embajador of (mi_pendiente_de_embajador), the widest zone first
create function mi_pendiente_de_embajador() returns jsonb language sql stable as $$
  with mias as (select kit_zona(z, e.titulo) j, z.id, z.nivel from embajadores e join zonas z on z.id = e.zona_id
                where e.user_id = auth.uid())
  select case when not exists (select 1 from mias) then jsonb_build_object('ok', false, 'reason', 'no_sos_embajador')
    else jsonb_build_object('ok', true, 'activo', true,
      'zona', (select j from mias order by case nivel when 'provincia' then 0 when 'canton' then 1 else 2 end, id limit 1),
      'para_dar_una_mano', (select sum((j->>'para_dar_una_mano')::int) from mias),
      'sin_respuesta', (select sum((j->>'sin_respuesta')::int) from mias),
      'zonas', (select jsonb_agg(j order by id) from mias)) end $$;
-- whether the caller gets the Embajadores' help (mi_ayuda_de_embajadores), leaving it and coming back
create function mi_ayuda_de_embajadores() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'recibe', not exists (select 1 from sin_ayuda_de_embajadores where user_id = auth.uid())) $$;
create function dejar_de_recibir_ayuda() returns jsonb language plpgsql as $$
declare ya boolean := exists (select 1 from sin_ayuda_de_embajadores where user_id = auth.uid());
begin
  insert into sin_ayuda_de_embajadores (user_id) values (auth.uid()) on conflict do nothing;
  return jsonb_build_object('ok', true, 'recibe', false, 'ya_estaba', ya);
end $$;
create function volver_a_recibir_ayuda() returns jsonb language plpgsql as $$
declare estaba boolean := not exists (select 1 from sin_ayuda_de_embajadores where user_id = auth.uid());
begin
  delete from sin_ayuda_de_embajadores where user_id = auth.uid();
  return jsonb_build_object('ok', true, 'recibe', true, 'estaba', estaba);
end $$;
-- trust connections (red_conexiones): a request from de to para, pending until para answers it; an accepted
-- one connects both; it counts in each one's network once both have their identity verified
create table conexiones (de uuid not null references profiles on delete cascade, para uuid not null references profiles on delete cascade,
                         estado text not null default 'pendiente', origen text, codigo text,
                         created_at timestamptz not null default now(), primary key (de, para));
-- "Tu red" (RedDeConfianza.misConexiones, read by TextosDeLaRed.tuRed): the caller's accepted connections, newest first
create function mis_conexiones() returns jsonb language sql stable as $$
  with mias as (
    select case when c.de = auth.uid() then c.para else c.de end as otro, c.de = auth.uid() as pedi, c.created_at
    from conexiones c where c.estado = 'aceptada' and auth.uid() in (c.de, c.para)),
  filas as (
    select jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'canton', p.canton,
             'desde', m.created_at, 'cuenta', coalesce(p.is_id_verified, false) and coalesce(yo.is_id_verified, false),
             'falta_verificar', case when coalesce(p.is_id_verified, false) and not coalesce(yo.is_id_verified, false) then 'yo'
                                     when not coalesce(p.is_id_verified, false) and coalesce(yo.is_id_verified, false) then 'otro'
                                     when not coalesce(p.is_id_verified, false) then 'ambos' end) as fila,
           coalesce(p.is_id_verified, false) and coalesce(yo.is_id_verified, false) as cuenta, m.created_at
    from mias m join profiles p on p.id = m.otro left join profiles yo on yo.id = auth.uid())
  select jsonb_build_object('ok', true, 'activo', true,
    'total', (select count(*) from filas), 'total_cuentan', (select count(*) from filas where cuenta),
    'pedidos_recibidos', (select count(*) from conexiones where para = auth.uid() and estado = 'pendiente'),
    'conexiones', coalesce((select jsonb_agg(fila order by created_at desc) from filas), '[]'::jsonb)) $$;
-- asking to connect (RedDeConfianza.pedirConexion, RedFase1Api.pedirConexionPorSugerencia): a pending request to p_user;
-- when p_user had already asked the caller, the two are connected
create function pedir_conexion(p_user uuid, p_codigo text default null, p_origen text default null) returns jsonb
language plpgsql as $$
begin
  if p_user = auth.uid() then return jsonb_build_object('ok', false, 'reason', 'sos_vos'); end if;
  if exists (select 1 from conexiones where de = p_user and para = auth.uid()) then
    update conexiones set estado = 'aceptada' where de = p_user and para = auth.uid();
    return jsonb_build_object('ok', true, 'estado', 'aceptada');
  end if;
  insert into conexiones (de, para, origen, codigo) values (auth.uid(), p_user, p_origen, p_codigo) on conflict do nothing;
  return jsonb_build_object('ok', true, 'estado', (select estado from conexiones where de = auth.uid() and para = p_user));
end $$;
-- answering a request from p_user: yes connects both, no drops the request
create function responder_conexion(p_user uuid, p_acepta boolean) returns jsonb language plpgsql as $$
begin
  if not exists (select 1 from conexiones where de = p_user and para = auth.uid() and estado = 'pendiente') then
    return jsonb_build_object('ok', false, 'reason', 'sin_pedido');
  end if;
  if p_acepta then
    update conexiones set estado = 'aceptada' where de = p_user and para = auth.uid();
  else
    delete from conexiones where de = p_user and para = auth.uid();
  end if;
  return jsonb_build_object('ok', true, 'acepta', p_acepta);
end $$;
-- undoing the connection (or the request either side made) with p_user
create function quitar_conexion(p_user uuid) returns jsonb language sql as $$
  with borradas as (delete from conexiones where (de = auth.uid() and para = p_user) or (de = p_user and para = auth.uid()) returning 1)
  select jsonb_build_object('ok', (select count(*) from borradas) > 0) $$;

-- errands: the step rpcs and the doer's live position
-- a purchase step done (SytetoRed.loCompre): as mandado_paso_listo, keeping what was spent and the receipt photo
create function mandado_lo_compre(p_hito uuid, p_monto int, p_foto_url text default null) returns jsonb language plpgsql as $$
declare c deal_checkpoints;
begin
  select * into c from deal_checkpoints where id = p_hito;
  if not found or not exists (select 1 from deals d where d.id = c.deal_id and d.provider_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_es_tuyo');
  end if;
  if c.completed_at is not null then return jsonb_build_object('ok', false, 'reason', 'ya_marcado'); end if;
  if exists (select 1 from deal_checkpoints o where o.deal_id = c.deal_id and o.completed_at is null
               and o.order_index < c.order_index) then
    return jsonb_build_object('ok', false, 'reason', 'bloqueado');
  end if;
  if p_monto is null or p_monto < 0 then return jsonb_build_object('ok', false, 'reason', 'monto'); end if;
  update deal_checkpoints set completed_at = now(), monto_comprado = p_monto,
         evidencia_url = coalesce(p_foto_url, evidencia_url) where id = c.id;
  return jsonb_build_object('ok', true);
end $$;

-- a pick-up step done (SytetoRed.loRecogi): as mandado_paso_listo, its photo required
create function mandado_lo_recogi(p_hito uuid, p_foto_url text) returns jsonb language plpgsql as $$
begin
  if coalesce(trim(p_foto_url), '') = '' then return jsonb_build_object('ok', false, 'reason', 'foto'); end if;
  return mandado_paso_listo(p_hito, p_foto_url);
end $$;

-- the doer's positions while on the way, one row per report; deleted with the errand
create table mandado_posiciones (
  id bigserial primary key, solicitud_id uuid not null references solicitudes on delete cascade,
  user_id uuid not null references profiles, lat double precision not null, lng double precision not null,
  precision_m double precision, rumbo double precision, at timestamptz not null default now()
);

-- on the way: the errand's deal is accepted, a 'camino' step is done and the 'entregado' one is not
create function mandado_en_camino(p_solicitud uuid) returns boolean language sql stable as $$
  select exists (select 1 from deals d join deal_checkpoints c on c.deal_id = d.id
                  where d.solicitud_id = p_solicitud and d.status = 'accepted' and c.tipo = 'camino'
                    and c.completed_at is not null)
     and not exists (select 1 from deals d join deal_checkpoints c on c.deal_id = d.id
                  where d.solicitud_id = p_solicitud and c.tipo = 'entregado' and c.completed_at is not null) $$;

-- the doer reports where they are (SytetoRed.compartirPosicion): kept only while on the way
create function mandado_compartir_posicion(p_solicitud uuid, p_lat double precision, p_lng double precision,
                                           p_precision double precision default null, p_rumbo double precision default null)
returns jsonb language plpgsql as $$
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'sin_sesion'); end if;
  if not exists (select 1 from solicitudes s where s.id = p_solicitud and s.provider_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_disponible');
  end if;
  if not mandado_en_camino(p_solicitud) then return jsonb_build_object('ok', false, 'reason', 'no_en_camino'); end if;
  insert into mandado_posiciones (solicitud_id, user_id, lat, lng, precision_m, rumbo)
  values (p_solicitud, auth.uid(), p_lat, p_lng, p_precision, p_rumbo);
  return jsonb_build_object('ok', true, 'activo', true, 'guardada', true);
end $$;

-- where the doer is (SytetoRed.posicion), for either side: the last report, its age and the trail so far;
-- sin_cambios when the caller already saw that report (p_visto = its time)
create function mandado_posicion(p_solicitud uuid, p_visto text default null) returns jsonb language plpgsql stable as $$
declare s solicitudes; ultima mandado_posiciones; camino boolean;
begin
  select * into s from solicitudes where id = p_solicitud;
  if not found or auth.uid() is null or auth.uid() not in (s.client_id, s.provider_id) then
    return jsonb_build_object('ok', false, 'reason', 'no_disponible');
  end if;
  camino := mandado_en_camino(p_solicitud);
  select * into ultima from mandado_posiciones where solicitud_id = p_solicitud order by at desc, id desc limit 1;
  if ultima.id is not null and p_visto = ultima.at::text then
    return jsonb_build_object('ok', true, 'activo', true, 'sin_cambios', true, 'en_camino', camino,
      'hace_s', extract(epoch from now() - ultima.at), 'ultima_at', ultima.at::text);
  end if;
  return jsonb_build_object('ok', true, 'activo', true, 'en_camino', camino, 'hay', ultima.id is not null,
    'hace_s', extract(epoch from now() - ultima.at), 'ultima_at', ultima.at::text,
    'posicion', case when ultima.id is not null then jsonb_build_object('lat', ultima.lat, 'lng', ultima.lng,
                  'precision_m', ultima.precision_m, 'rumbo', ultima.rumbo) end,
    'recorrido', coalesce((select jsonb_agg(jsonb_build_array(p.lat, p.lng) order by p.at, p.id)
                           from mandado_posiciones p where p.solicitud_id = p_solicitud), '[]'::jsonb));
end $$;

-- requests' proposals: an application's proposed amount (SolicitudApplicationsLoader reads
-- price_estimate), and the solicitud's owner accepting one (acceptApplication's accept_application):
-- the application accepted, the solicitud in progress
alter table applications add column price_estimate double precision;
create function accept_application(p_application_id uuid) returns void language plpgsql as $$
declare sol uuid;
begin
  select a.solicitud_id into sol from applications a join solicitudes s on s.id = a.solicitud_id
    where a.id = p_application_id and s.client_id = auth.uid();
  if sol is null then raise exception 'application not found'; end if;
  update applications set status = 'accepted' where id = p_application_id;
  update solicitudes set status = 'in_progress' where id = sol;
end $$;

-- referral, settings, support
-- who invited whom: the invitee's profile names the inviter (stub-only column; the app reads it only
-- through mi_red)
-- referral
-- who invited whom: the invitee's profile names the inviter (stub-only column: apply_referral_code sets it,
-- mi_red reads it)
alter table profiles add column if not exists referred_by uuid references profiles(id);
-- the network as the invite screen reads it (RedDeConfianza.miRed, TextosDeLaRed.cabeceraDeInvitar and
-- filaDeInvitado): the caller's code (given on the first call when the profile has none), whoever invited
-- the caller, and the people the caller invited, each counting once their identity is verified
create or replace function mi_red() returns jsonb language plpgsql as $$
declare
  yo profiles;
  lista jsonb;
begin
  update profiles set referral_code = upper(substr(md5(id::text), 1, 8))
    where id = auth.uid() and referral_code is null;
  select * into yo from profiles where id = auth.uid();
  if yo.id is null then
    return jsonb_build_object('ok', false, 'reason', 'sin_sesion');
  end if;
  select coalesce(jsonb_agg(jsonb_build_object(
           'user_id', p.id, 'nombre', p.full_name, 'canton', p.canton, 'desde', p.created_at,
           'estado', case when p.is_id_verified then 'cuenta' else 'espera' end,
           'por', case when p.is_id_verified then 'identidad' end)
         order by p.created_at desc), '[]'::jsonb)
    into lista from profiles p where p.referred_by = yo.id;
  return jsonb_build_object('ok', true, 'codigo', yo.referral_code,
    'invitaste', jsonb_array_length(lista),
    'cuentan', (select count(*) from jsonb_array_elements(lista) e where e->>'estado' = 'cuenta'),
    'esperan', (select count(*) from jsonb_array_elements(lista) e where e->>'estado' = 'espera'),
    'invitados', lista,
    'me_invito', (select jsonb_build_object('nombre', q.full_name) from profiles q where q.id = yo.referred_by),
    'puede_poner_codigo', yo.referred_by is null,
    'embajador_de', coalesce((
      select jsonb_agg(jsonb_build_object('zona_id', z.id, 'zona_nombre', z.nombre, 'nivel', z.nivel, 'titulo', e.titulo))
      from embajadores e join zonas z on z.id = e.zona_id where e.user_id = yo.id), '[]'::jsonb));
end $$;

-- chat: archive (soft delete) and unarchive a conversation. The thread is the caller's messages with
-- other_user_id on one subject (service and solicitud, either absent); each side marks only its own flag.
create function soft_delete_conversation(other_user_id uuid, p_service_id uuid default null, p_solicitud_id uuid default null)
returns void language plpgsql as $$
begin
  update messages m set deleted_by_sender = true
   where m.sender_id = auth.uid() and m.receiver_id = soft_delete_conversation.other_user_id
     and m.service_id is not distinct from p_service_id and m.solicitud_id is not distinct from p_solicitud_id;
  update messages m set deleted_by_receiver = true
   where m.receiver_id = auth.uid() and m.sender_id = soft_delete_conversation.other_user_id
     and m.service_id is not distinct from p_service_id and m.solicitud_id is not distinct from p_solicitud_id;
end $$;
create function unarchive_conversation(other_user_id uuid, p_service_id uuid default null, p_solicitud_id uuid default null)
returns void language plpgsql as $$
begin
  update messages m set deleted_by_sender = false
   where m.sender_id = auth.uid() and m.receiver_id = unarchive_conversation.other_user_id
     and m.service_id is not distinct from p_service_id and m.solicitud_id is not distinct from p_solicitud_id;
  update messages m set deleted_by_receiver = false
   where m.receiver_id = auth.uid() and m.sender_id = unarchive_conversation.other_user_id
     and m.service_id is not distinct from p_service_id and m.solicitud_id is not distinct from p_solicitud_id;
end $$;

-- reporting a payment problem on a deal or a solicitud (reportPaymentDisputeAction): the note is kept for the
-- team and the work is marked reported (dispute_reported_at); opening the dispute is the team's
create table payment_disputes (
  id uuid primary key default gen_random_uuid(),
  work_id uuid not null, work_type text not null, reporter_id uuid not null references profiles,
  note text, created_at timestamptz not null default now()
);
create function report_payment_dispute(p_work_id uuid, p_work_type text, p_note text) returns void language plpgsql as $$
begin
  if auth.uid() is null then raise exception 'not authenticated'; end if;
  if p_work_type = 'deal' then
    if not exists (select 1 from deals where id = p_work_id) then raise exception 'deal not found'; end if;
    update deals set dispute_reported_at = coalesce(dispute_reported_at, now())
     where id = p_work_id and auth.uid() in (created_by, other_user_id);
  else
    if not exists (select 1 from solicitudes where id = p_work_id) then raise exception 'solicitud not found'; end if;
    update solicitudes set dispute_reported_at = coalesce(dispute_reported_at, now())
     where id = p_work_id and auth.uid() in (client_id, provider_id);
  end if;
  if not found then raise exception 'not a participant'; end if;
  insert into payment_disputes (work_id, work_type, reporter_id, note) values (p_work_id, p_work_type, auth.uid(), p_note);
end $$;

-- the client asks the provider to correct delivered work before paying (dealRevisionCoroutine): the work is back
-- in progress (the provider's delivery is undone) and revision_requested_at records the request
create function request_deal_revision(p_deal_id uuid) returns void language plpgsql as $$
declare d deals;
begin
  select * into d from deals where id = p_deal_id and auth.uid() = coalesce(client_id, created_by) for update;
  if d.id is null or d.status <> 'accepted' then raise exception 'deal_not_found'; end if;
  if d.dispute_opened_at is not null then raise exception 'in_dispute'; end if;
  if d.escrow_funded_at is not null and d.escrow_released_at is null then raise exception 'escrow_funded_use_dispute'; end if;
  if d.client_payment_confirmed or d.payment_confirmed then raise exception 'already_paid'; end if;
  update deals set revision_requested_at = now(),
         creator_confirmed_complete = case when coalesce(d.provider_id, d.other_user_id) = d.created_by then false else creator_confirmed_complete end,
         other_confirmed_complete = case when coalesce(d.provider_id, d.other_user_id) = d.created_by then other_confirmed_complete else false end
   where id = d.id;
end $$;
-- a code someone else gave the caller (RedDeConfianza.aplicarCodigo, AuthViewModel's referral apply): it names
-- the caller's inviter, once; the reasons are those TextosDeLaRed.motivoDelRechazo words
create or replace function apply_referral_code(p_code text) returns jsonb language plpgsql as $$
declare
  quien profiles;
begin
  if auth.uid() is null then
    return jsonb_build_object('ok', false, 'reason', 'not_authenticated');
  end if;
  if p_code is null or p_code !~ '^[A-Za-z0-9]{4,16}$' then
    return jsonb_build_object('ok', false, 'reason', 'invalid_code');
  end if;
  select * into quien from profiles where upper(referral_code) = upper(p_code) and not is_banned;
  if quien.id is null then
    return jsonb_build_object('ok', false, 'reason', 'code_not_found');
  end if;
  if quien.id = auth.uid() then
    return jsonb_build_object('ok', false, 'reason', 'es_tu_codigo');
  end if;
  update profiles set referred_by = quien.id where id = auth.uid() and referred_by is null;
  if not found then
    return jsonb_build_object('ok', false, 'reason', 'already_set');
  end if;
  return jsonb_build_object('ok', true, 'referrer_name', quien.full_name);
end $$;

-- services: whether a newly published service waits for its provider's identity check (read by
-- VerificarParaOfrecer.ultimoServicioEnEspera after a publish); the portfolio photos' URL as the app writes and reads it
alter table services add column espera_verificacion boolean not null default false;
alter table portfolio_photos add column photo_url text;

-- settings and support: the support form's reports (chat submitFeedback inserts into
-- bug_reports; its screenshot goes to the storage bucket feedback-screenshots)
create table if not exists bug_reports (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null,
  kind text not null,
  description text not null,
  screenshot_url text,
  device_info jsonb,
  last_screen text,
  created_at timestamptz not null default now()
);
-- choosing an Embajador for a zone of one's team (red_equipo_elegir): the people who live in the zone
-- (their profile's canton is its name), found by name, each with what keeps them from being invited; an invitation
-- waits for the person's answer for 7 days (vigencia_dias)
create table invitaciones_de_embajador (id uuid primary key default gen_random_uuid(), zona_id text not null references zonas,
  user_id uuid not null references profiles on delete cascade, invita uuid not null references profiles on delete cascade,
  motivo text not null, estado text not null default 'pendiente', created_at timestamptz not null default now(),
  vence_at timestamptz not null default now() + interval '7 days');
create function candidatos_de_mi_equipo(p_zona_id text, p_buscar text default null) returns jsonb language sql stable as $$
  select case
    when z.id is null then jsonb_build_object('ok', false, 'reason', 'zona_desconocida')
    when z.padre_id is null then jsonb_build_object('ok', false, 'reason', 'zona_sin_padre')
    when not exists (select 1 from embajadores e where e.zona_id = z.padre_id and e.user_id = auth.uid())
      then jsonb_build_object('ok', false, 'reason', 'no_sos_embajador_de_la_zona_padre')
    else jsonb_build_object('ok', true, 'activo', true, 'vigencia_dias', 7,
      'zona', jsonb_build_object('id', z.id, 'nombre', z.nombre), 'comunidad', '[]'::jsonb,
      'gente', coalesce((select jsonb_agg(jsonb_build_object('user_id', p.id, 'nombre', p.full_name,
                 'sin_nombre', p.full_name is null, 'avatar_url', p.avatar_url,
                 'verificado', coalesce(p.is_id_verified, false), 'trabajos', coalesce(p.jobs_count, 0),
                 'impedimento', case
                   when p.id = auth.uid() then 'sos_vos'
                   when not coalesce(p.is_id_verified, false) then 'persona_sin_identidad'
                   when exists (select 1 from invitaciones_de_embajador i where i.user_id = p.id and i.estado = 'pendiente'
                                  and i.vence_at > now()) then 'ya_tiene_invitacion'
                   when exists (select 1 from embajadores e where e.user_id = p.id and e.zona_id <> z.id) then 'ya_es_embajador_de_otro'
                 end) order by p.full_name)
        from profiles p where p.canton = z.nombre
          and (p_buscar is null or p.full_name ilike '%' || p_buscar || '%')), '[]'::jsonb),
      'hay_mas', false)
  end
  from (select 1) uno left join zonas z on z.id = p_zona_id $$;
-- inviting someone of the zone to be its Embajador (RedJerarquiaApi.invitar): the same checks as the candidates;
-- a pending invitation to the same person for the same zone is not repeated (ya_estaba)
create function invitar_embajador(p_zona_id text, p_user uuid, p_motivo text) returns jsonb language plpgsql as $$
declare z zonas; p profiles;
begin
  select * into z from zonas where id = p_zona_id;
  if z.id is null then return jsonb_build_object('ok', false, 'reason', 'zona_desconocida'); end if;
  if not exists (select 1 from embajadores e where e.zona_id = z.padre_id and e.user_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_sos_embajador_de_la_zona_padre');
  end if;
  select * into p from profiles where id = p_user;
  if p.id is null or p.canton is distinct from z.nombre then return jsonb_build_object('ok', false, 'reason', 'no_vive_ahi'); end if;
  if not coalesce(p.is_id_verified, false) then return jsonb_build_object('ok', false, 'reason', 'persona_sin_identidad'); end if;
  if exists (select 1 from invitaciones_de_embajador where zona_id = z.id and user_id = p.id and estado = 'pendiente') then
    return jsonb_build_object('ok', true, 'activo', true, 'ya_estaba', true);
  end if;
  insert into invitaciones_de_embajador (zona_id, user_id, invita, motivo) values (z.id, p.id, auth.uid(), p_motivo);
  return jsonb_build_object('ok', true, 'activo', true, 'ya_estaba', false);
end $$;
-- the requests waiting (RedJerarquiaApi.miInvitacion, as RedConexionesLoader reads it): those received (recibidos) and
-- those sent (enviados); with p_id, the Embajador invitation (TextosDeLaInvitacion.salida) to the caller or from the
-- caller: its zone, who invites (the Embajador of the zone above), the reason and deadline, past its deadline vencida;
-- the invited person answers it while pending, once identity-verified and living in the zone (impedimento)
create function mi_invitacion_de_embajador(p_id text default null) returns jsonb language sql stable as $$
  select case when p_id is not null then coalesce((
    select jsonb_build_object('ok', true, 'activo', true, 'invitacion', jsonb_build_object('id', i.id,
      'estado', case when i.estado = 'pendiente' and i.vence_at <= now() then 'vencida' else i.estado end,
      'titulo', e.titulo, 'motivo', i.motivo, 'vence_at', i.vence_at,
      'puede_responder', i.user_id = auth.uid() and i.estado = 'pendiente' and i.vence_at > now(),
      'impedimento', case when not coalesce(yo.is_id_verified, false) then 'persona_sin_identidad'
                          when yo.canton is distinct from z.nombre then 'no_vive_ahi' end,
      'zona', jsonb_build_object('id', z.id, 'nombre', z.nombre, 'nivel', z.nivel,
                                 'canton_nombre', case when z.nivel = 'distrito' then pz.nombre end),
      'de', jsonb_build_object('user_id', d.id, 'nombre', d.full_name, 'sin_nombre', d.full_name is null,
                               'titulo', de.titulo, 'zona_nombre', pz.nombre)))
    from invitaciones_de_embajador i join zonas z on z.id = i.zona_id left join zonas pz on pz.id = z.padre_id
      join profiles d on d.id = i.invita join profiles yo on yo.id = i.user_id
      left join embajadores de on de.zona_id = z.padre_id and de.user_id = i.invita
      left join embajadores e on e.zona_id = z.id and e.user_id = i.user_id
    where i.id::text = lower(p_id) and auth.uid() in (i.user_id, i.invita)),
    jsonb_build_object('ok', false, 'reason', 'no_existe'))
  else jsonb_build_object('ok', true, 'activo', true,
    'recibidos', coalesce((select jsonb_agg(jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'canton', p.canton,
                   'origen', c.origen, 'desde', c.created_at) order by c.created_at desc)
                 from conexiones c join profiles p on p.id = c.de where c.para = auth.uid() and c.estado = 'pendiente'), '[]'::jsonb),
    'enviados', coalesce((select jsonb_agg(jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'desde', c.created_at)
                   order by c.created_at desc)
                 from conexiones c join profiles p on p.id = c.para where c.de = auth.uid() and c.estado = 'pendiente'), '[]'::jsonb))
  end $$;
-- connecting in person (red_conectar_en_persona, red_conectar_codigo): one's code lasts 10 minutes (a new one
-- is asked 2 minutes before); whoever uses someone's code is connected with them at once
create table codigos_de_conexion (codigo text primary key, user_id uuid not null references profiles on delete cascade,
                                  expira_at timestamptz not null);
create function mi_codigo_de_conexion() returns jsonb language plpgsql as $$
declare c codigos_de_conexion;
begin
  select * into c from codigos_de_conexion where user_id = auth.uid() and expira_at > now() + interval '2 minutes'
    order by expira_at desc limit 1;
  if c.codigo is null then
    insert into codigos_de_conexion values (substr(md5(gen_random_uuid()::text), 1, 16), auth.uid(), now() + interval '10 minutes')
      returning * into c;
  end if;
  return jsonb_build_object('ok', true, 'activo', true, 'codigo', c.codigo, 'url', 'https://brisa.example/c/' || c.codigo,
    'expira_at', c.expira_at, 'pide_otro_a_las', c.expira_at - interval '2 minutes');
end $$;
create function conectar_con_codigo(p_codigo text) returns jsonb language plpgsql as $$
declare c codigos_de_conexion; p profiles; yo profiles; ya boolean;
begin
  select * into c from codigos_de_conexion where codigo = p_codigo and expira_at > now();
  if c.codigo is null then return jsonb_build_object('ok', false, 'reason', 'codigo_vencido'); end if;
  if c.user_id = auth.uid() then return jsonb_build_object('ok', false, 'reason', 'sos_vos'); end if;
  select * into p from profiles where id = c.user_id;
  select * into yo from profiles where id = auth.uid();
  ya := exists (select 1 from conexiones where estado = 'aceptada'
                  and ((de = auth.uid() and para = c.user_id) or (de = c.user_id and para = auth.uid())));
  if not ya then
    delete from conexiones where (de = auth.uid() and para = c.user_id) or (de = c.user_id and para = auth.uid());
    insert into conexiones (de, para, estado, origen, codigo) values (auth.uid(), c.user_id, 'aceptada', 'en_persona', p_codigo);
  end if;
  return jsonb_build_object('ok', true, 'estado', case when ya then 'ya_conectados' else 'conectados' end,
    'persona', jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'sin_nombre', p.full_name is null),
    'cuenta', coalesce(p.is_id_verified, false) and coalesce(yo.is_id_verified, false),
    'falta_verificar', case when not coalesce(p.is_id_verified, false) and not coalesce(yo.is_id_verified, false) then 'los_dos'
                            when not coalesce(yo.is_id_verified, false) then 'yo'
                            when not coalesce(p.is_id_verified, false) then 'otro' end);
end $$;
-- the people one connected with in person today
create function conexiones_de_hoy_en_persona() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'total', count(*)) from conexiones
  where origen = 'en_persona' and estado = 'aceptada' and auth.uid() in (de, para) and created_at >= date_trunc('day', now()) $$;
-- proposing someone of a canton row for its Embajador (RedDeConfianza.proponerEmbajador, the canton's "Proponer")
create function proponer_embajador(p_zona_id text, p_user uuid, p_motivo text) returns jsonb language plpgsql as $$
begin
  if exists (select 1 from embajadores where zona_id = p_zona_id) then
    return jsonb_build_object('ok', false, 'reason', 'zona_con_embajador');
  end if;
  if not exists (select 1 from profiles p join zonas z on z.nombre = p.canton
                 where p.id = p_user and z.id = p_zona_id and coalesce(p.is_id_verified, false)) then
    return jsonb_build_object('ok', false, 'reason', 'no_vive_ahi');
  end if;
  insert into propuestas_de_embajador (zona_id, user_id, propone, motivo) values (p_zona_id, p_user, auth.uid(), p_motivo);
  return jsonb_build_object('ok', true);
end $$;
-- "¿Los conocés?" (RedFase1Api.sugerenciasDeConexion): the people connected with one's connections whom one is not
-- connected with nor asked, and has not discarded, most common acquaintances first, with up to two of their names
create table sugerencias_descartadas (user_id uuid not null references profiles on delete cascade,
                                      descartado uuid not null references profiles on delete cascade, primary key (user_id, descartado));
create function sugerencias_de_conexion(p_limite int default 10) returns jsonb language sql stable as $$
  with mias as (
    select case when de = auth.uid() then para else de end as amigo from conexiones
    where estado = 'aceptada' and auth.uid() in (de, para)),
  suyas as (
    select m.amigo, case when c.de = m.amigo then c.para else c.de end as otro
    from mias m join conexiones c on c.estado = 'aceptada' and m.amigo in (c.de, c.para)),
  candidatos as (
    select s.otro, count(*) as total, array_agg(a.full_name order by a.full_name) as nombres
    from suyas s join profiles a on a.id = s.amigo
    where s.otro <> auth.uid()
      and not exists (select 1 from conexiones c where (c.de = auth.uid() and c.para = s.otro) or (c.de = s.otro and c.para = auth.uid()))
      and not exists (select 1 from sugerencias_descartadas d where d.user_id = auth.uid() and d.descartado = s.otro)
    group by s.otro)
  select jsonb_build_object('ok', true, 'activo', true, 'sugerencias', coalesce((
    select jsonb_agg(jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'canton', p.canton, 'motivo', 'en_comun',
             'en_comun', jsonb_build_object('total', c.total, 'nombres', to_jsonb(c.nombres[1:2]))) order by c.total desc, p.full_name)
    from (select * from candidatos order by total desc limit p_limite) c join profiles p on p.id = c.otro), '[]'::jsonb)) $$;
-- a suggestion one discarded does not come back
create function descartar_sugerencia(p_user uuid) returns jsonb language sql as $$
  insert into sugerencias_descartadas values (auth.uid(), p_user) on conflict do nothing;
  select jsonb_build_object('ok', true) $$;

-- chat: the message bubble: a reply names the message it answers; one reaction per message and user
-- (ChatViewModel.toggleReactionCoroutine upserts on message_id,user_id and deletes to take it back)
alter table messages add column reply_to_message_id uuid references messages on delete set null;
create table message_reactions (
  id uuid primary key default gen_random_uuid(),
  message_id uuid not null references messages on delete cascade,
  user_id uuid not null references profiles on delete cascade,
  emoji text not null, created_at timestamptz not null default now(),
  unique (message_id, user_id)
);
-- chat: pending chat requests: a first message waiting for the receiver's answer (the Tratos tab's
-- "Solicitudes de chat"). Accepting (accept_chat_request, the receiver only) marks it and makes its message the
-- first of the conversation; ignoring is the app's own update of status to 'rejected'
create table chat_requests (
  id uuid primary key default gen_random_uuid(),
  sender_id uuid not null references profiles on delete cascade,
  receiver_id uuid not null references profiles on delete cascade,
  service_id uuid references services on delete set null,
  message text not null default '', status text not null default 'pending',
  responded_at timestamptz, created_at timestamptz not null default now()
);
create function accept_chat_request(p_request_id uuid) returns void language plpgsql as $$
declare
  req chat_requests;
begin
  update chat_requests set status = 'accepted', responded_at = now()
   where id = p_request_id and receiver_id = auth.uid() and status = 'pending'
  returning * into req;
  if req.id is null then
    raise exception 'chat_request_not_pending';
  end if;
  insert into messages (sender_id, receiver_id, service_id, content)
  values (req.sender_id, req.receiver_id, req.service_id, req.message);
end $$;

-- wallet and credits: the credit movements the wallet lists, the balance, spending credits on featuring a
-- service or a solicitud (cost and days from app_config 'credit_pricing', the app's defaults otherwise) and buying
-- credits, which waits on a payment: the purchase stays 'unpaid' (no payment processor here) until it is paid.
create table wallet_transactions (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references profiles on delete cascade,
  amount int not null, type text not null, description text,
  created_at timestamptz not null default now()
);
alter table services add column featured_until timestamptz;
create table credit_purchases (
  id uuid primary key default gen_random_uuid(),
  user_id uuid not null references profiles on delete cascade,
  credits int not null, status text not null default 'unpaid',
  created_at timestamptz not null default now(), paid_at timestamptz
);
create function saldo_de_camarones() returns int language sql stable as
$$ select referral_credits from profiles where id = auth.uid() $$;
create function redeem_credits_for_feature(p_kind text, p_target_id text) returns jsonb language plpgsql as $$
declare
  cfg jsonb := coalesce((select value from app_config where key = 'credit_pricing'), '{}'::jsonb);
  costo int; dias int; saldo int;
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'not_signed_in'); end if;
  if p_kind = 'service' then
    costo := coalesce(nullif(greatest((cfg->>'service_cost')::int, 0), 0), 10);
    dias := coalesce(nullif(greatest((cfg->>'service_days')::int, 0), 0), 7);
    if not exists (select 1 from services where id = p_target_id::uuid and provider_id = auth.uid()) then
      return jsonb_build_object('ok', false, 'reason', 'not_found');
    end if;
    if exists (select 1 from services where id = p_target_id::uuid and featured_until > now()) then
      return jsonb_build_object('ok', false, 'reason', 'already_featured');
    end if;
  elsif p_kind = 'solicitud' then
    costo := coalesce(nullif(greatest((cfg->>'solicitud_cost')::int, 0), 0), 5);
    dias := coalesce(nullif(greatest((cfg->>'solicitud_days')::int, 0), 0), 3);
    if not exists (select 1 from solicitudes where id = p_target_id::uuid and client_id = auth.uid()) then
      return jsonb_build_object('ok', false, 'reason', 'not_found');
    end if;
    if exists (select 1 from solicitudes where id = p_target_id::uuid and featured_until > now()) then
      return jsonb_build_object('ok', false, 'reason', 'already_featured');
    end if;
  else
    return jsonb_build_object('ok', false, 'reason', 'unknown_kind');
  end if;
  select referral_credits into saldo from profiles where id = auth.uid() for update;
  if coalesce(saldo, 0) < costo then
    return jsonb_build_object('ok', false, 'reason', 'insufficient_credits', 'cost', costo);
  end if;
  update profiles set referral_credits = referral_credits - costo where id = auth.uid() returning referral_credits into saldo;
  if p_kind = 'service' then
    update services set featured_until = now() + make_interval(days => dias) where id = p_target_id::uuid;
  else
    update solicitudes set featured_until = now() + make_interval(days => dias) where id = p_target_id::uuid;
  end if;
  insert into wallet_transactions (user_id, amount, type) values (auth.uid(), -costo, 'feature_redeem');
  return jsonb_build_object('ok', true, 'cost', costo, 'new_balance', saldo);
end $$;
create function request_credit_purchase(p_credits int) returns jsonb language plpgsql as $$
declare compra uuid;
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'not_signed_in'); end if;
  if p_credits is null or p_credits <= 0 then return jsonb_build_object('ok', false, 'reason', 'invalid_amount'); end if;
  insert into credit_purchases (user_id, credits) values (auth.uid(), p_credits) returning id into compra;
  -- No payment processor here: the purchase is not paid, so no credits are added.
  return jsonb_build_object('ok', false, 'reason', 'unpaid', 'purchase_id', compra);
end $$;
-- An operator (or a test) marks a purchase paid: its credits reach the balance once.
create function credit_purchase_paid(p_purchase_id uuid) returns void language plpgsql as $$
declare c credit_purchases;
begin
  update credit_purchases set status = 'paid', paid_at = now() where id = p_purchase_id and status = 'unpaid' returning * into c;
  if c.id is null then return; end if;
  update profiles set referral_credits = referral_credits + c.credits where id = c.user_id;
  insert into wallet_transactions (user_id, amount, type, description) values (c.user_id, c.credits, 'credit_purchase', 'Compraste camarones');
end $$;

-- deals: reportar_no_pago
-- "No me pagó" (NoMePago.reportar): the provider of an accepted or completed deal reports, once, that he wasn't
-- paid, with an optional text, for the team to review; the refusals carry the codes NoMePago.mensajeDe maps
-- (the server's "no_me_pago" switch of feature_flags off, no such deal or not accepted/completed, not the
-- provider, payment already confirmed by him, already reported)
create table no_pago_reportes (
  id uuid primary key default gen_random_uuid(),
  deal_id uuid not null references deals on delete cascade,
  reporter_id uuid not null references profiles,
  texto text, created_at timestamptz not null default now(),
  unique (deal_id, reporter_id)
);
create function reportar_no_pago(p_deal uuid, p_texto text default null) returns jsonb language plpgsql as $$
declare d deals;
begin
  if (select value -> 'no_me_pago' from app_config where key = 'feature_flags') is distinct from 'true'::jsonb then
    raise exception 'no_me_pago_apagado';
  end if;
  select * into d from deals where id = p_deal for update;
  if d.id is null or d.status not in ('accepted', 'completed') then raise exception 'trato_no_elegible'; end if;
  if auth.uid() is distinct from coalesce(d.provider_id, d.other_user_id) then raise exception 'no_es_el_proveedor'; end if;
  if d.provider_payment_confirmed then raise exception 'pago_confirmado: confirmaste que te pagaron'; end if;
  if exists (select 1 from no_pago_reportes where deal_id = d.id and reporter_id = auth.uid()) then
    raise exception 'ya_reportado';
  end if;
  insert into no_pago_reportes (deal_id, reporter_id, texto) values (d.id, auth.uid(), p_texto);
  return jsonb_build_object('ok', true);
end $$;

-- neighbourhoods: a district's barrios (communities; 'formacion' until active) and
-- their neighbours
create table barrios (id uuid primary key default gen_random_uuid(), nombre text not null,
                      zona_id text not null references zonas, estado text not null default 'formacion',
                      created_by uuid references profiles, created_at timestamptz not null default now());
create table barrio_vecinos (barrio_id uuid not null references barrios on delete cascade,
                             user_id uuid not null references profiles, primary key (barrio_id, user_id));
-- the requests for a new barrio in a district (RedBarriosApi.pedirBarrio), until approved or refused
create table barrio_pedidos (id uuid primary key default gen_random_uuid(), zona_id text not null references zonas,
  user_id uuid not null references profiles on delete cascade, nombre text not null, nota text,
  estado text not null default 'pendiente', respuesta text, barrio_id uuid references barrios on delete set null,
  created_at timestamptz not null default now());

-- the barrios of a zone (RedBarriosApi.barriosDeMiZona, read by RedBarrios.pantallaDeLaZona): the zone p_zona_id
-- (or the caller's own as Embajador); its districts (itself when it is one, else the zones right under it), each
-- with its barrios; the zone's Embajador, or the one of the zone above, may found new ones (puede_crear) and sees
-- the districts' pending requests for a barrio (pedidos)
create function barrios_de_mi_zona(p_zona_id text default null) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true,
      'zona', jsonb_build_object('id', z.id, 'nombre', z.nombre, 'nivel', z.nivel),
      'puede_crear', exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (z.id, z.padre_id)),
      'pedidos', case when exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (z.id, z.padre_id))
        then coalesce((
          select jsonb_agg(jsonb_build_object('id', q.id, 'nombre', q.nombre, 'nota', q.nota, 'created_at', q.created_at,
                   'persona', jsonb_build_object('user_id', p.id, 'nombre', p.full_name),
                   'distrito', jsonb_build_object('zona_id', d.id, 'nombre', d.nombre)) order by q.created_at)
          from barrio_pedidos q join zonas d on d.id = q.zona_id join profiles p on p.id = q.user_id
          where q.estado = 'pendiente' and ((z.nivel = 'distrito' and d.id = z.id) or (z.nivel <> 'distrito' and d.padre_id = z.id))),
          '[]'::jsonb) else '[]'::jsonb end,
      'distritos', coalesce((
        select jsonb_agg(jsonb_build_object('zona_id', d.id, 'nombre', d.nombre,
                 'barrios', coalesce((
                   select jsonb_agg(jsonb_build_object('id', b.id, 'nombre', b.nombre, 'estado', b.estado,
                            'vecinos', (select count(*) from barrio_vecinos v where v.barrio_id = b.id),
                            'canton', jsonb_build_object('nombre', c.nombre))
                          order by b.nombre)
                   from barrios b where b.zona_id = d.id), '[]'::jsonb))
               order by d.nombre)
        from zonas d left join zonas c on c.id = d.padre_id
        where (z.nivel = 'distrito' and d.id = z.id) or (z.nivel <> 'distrito' and d.padre_id = z.id)), '[]'::jsonb))
    from zonas z
    where z.id = coalesce(p_zona_id, (select e.zona_id from embajadores e where e.user_id = auth.uid() limit 1))),
    jsonb_build_object('ok', false, 'reason', 'sin_zona')) $$;

-- founding a barrio in a district (RedBarriosApi.crear, the zone screen's new-barrio dialog): only the
-- district's Embajador or its canton's; the founder is its first neighbour
create function crear_barrio(p_distrito text, p_nombre text) returns jsonb language plpgsql as $$
declare d zonas; nuevo barrios;
begin
  select * into d from zonas where id = p_distrito and nivel = 'distrito';
  if d.id is null then return jsonb_build_object('ok', false, 'reason', 'distrito_no_existe'); end if;
  if not exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (d.id, d.padre_id)) then
    return jsonb_build_object('ok', false, 'reason', 'no_autorizado');
  end if;
  insert into barrios (nombre, zona_id, created_by) values (trim(p_nombre), d.id, auth.uid()) returning * into nuevo;
  insert into barrio_vecinos (barrio_id, user_id) values (nuevo.id, auth.uid());
  return jsonb_build_object('ok', true, 'barrio', jsonb_build_object('id', nuevo.id, 'nombre', nuevo.nombre));
end $$;
-- what to share to bring people to a zone (Difundir, red_difundir): the zone p_zona among the caller's (those
-- they are Embajador of, and the one they live in), else the widest; its poster and pieces, each with a link of the
-- house carrying the caller's invitation code: the invitation itself, the barrios, the open solicitudes and the
-- services of the zone and the zones under it (10 each), and connecting in person
create function para_difundir(p_zona text default null) returns jsonb language plpgsql as $$
declare codigo text := mi_codigo_de_invitacion(); z zonas; e embajadores; nombres text[]; url text; mias jsonb;
begin
  if codigo is null then return jsonb_build_object('ok', false, 'reason', 'not_authenticated'); end if;
  select jsonb_agg(jsonb_build_object('id', m.id, 'nombre', m.nombre) order by m.id) into mias from zonas m
   where exists (select 1 from embajadores x where x.zona_id = m.id and x.user_id = auth.uid())
      or m.nombre = (select canton from profiles where id = auth.uid());
  select * into z from zonas m where m.id in (select x->>'id' from jsonb_array_elements(mias) x) and (p_zona is null or m.id = p_zona)
   order by case m.nivel when 'provincia' then 0 when 'canton' then 1 else 2 end, m.id limit 1;
  if z.id is null then return jsonb_build_object('ok', false, 'reason', 'no_es_tu_zona'); end if;
  select * into e from embajadores where zona_id = z.id;
  select array_agg(nombre) into nombres from zonas where id = z.id or padre_id = z.id;
  url := 'https://renvonex.app/invite/' || codigo;
  return jsonb_build_object('ok', true, 'zona', jsonb_build_object('id', z.id, 'nombre', z.nombre), 'zonas', mias,
    'afiche', jsonb_build_object('zona_nombre', z.nombre, 'titulo', e.titulo,
      'embajador_nombre', (select full_name from profiles where id = e.user_id),
      'embajador_avatar_url', (select avatar_url from profiles where id = e.user_id),
      'servicios', (select count(*) from services s join profiles p on p.id = s.provider_id
                     where s.is_active and s.deleted_at is null and coalesce(s.canton, p.canton) = any(nombres)),
      'barrios', (select count(*) from barrios b join zonas bz on bz.id = b.zona_id where bz.nombre = any(nombres) or bz.padre_id = z.id),
      'solicitudes_esperando', (select count(*) from solicitudes s where s.status = 'open' and s.canton = any(nombres)),
      'link', '/zona/' || z.id || '?ref=' || codigo, 'frase', 'Sumate a Camarón en ' || z.nombre),
    'piezas', jsonb_build_object(
      'gente', jsonb_build_array(jsonb_build_object('id', 'invitar', 'tipo', 'invitacion', 'titulo', 'Invitá a alguien de ' || z.nombre,
        'link', url, 'mensaje', 'Te invito a Camarón, la red de confianza de ' || z.nombre || ': ' || url)),
      'barrios', coalesce((select jsonb_agg(jsonb_build_object('id', b.id, 'tipo', 'barrio', 'titulo', b.nombre,
          'sub', (select count(*) from barrio_vecinos v where v.barrio_id = b.id) || ' vecinos', 'link', url || '?b=' || b.id,
          'mensaje', 'Sumate al barrio ' || b.nombre || ' en Camarón: ' || url || '?b=' || b.id))
        from (select b.* from barrios b join zonas bz on bz.id = b.zona_id where bz.nombre = any(nombres) or bz.padre_id = z.id
              order by b.created_at desc limit 10) b), '[]'::jsonb),
      'solicitudes', coalesce((select jsonb_agg(jsonb_build_object('id', s.id, 'tipo', 'solicitud', 'titulo', s.title, 'sub', s.canton,
          'link', url || '?s=' || s.id, 'mensaje', 'En ' || s.canton || ' buscan: ' || s.title || '. ¿Conocés a alguien? ' || url || '?s=' || s.id))
        from (select * from solicitudes s where s.status = 'open' and s.canton = any(nombres) order by s.created_at desc limit 10) s), '[]'::jsonb),
      'servicios', coalesce((select jsonb_agg(jsonb_build_object('id', s.id, 'tipo', 'servicio', 'titulo', s.title, 'sub', s.nombre,
          'link', '/u/' || s.provider_id, 'mensaje', s.title || ' en Camarón: https://renvonex.app/u/' || s.provider_id))
        from (select s.*, p.full_name as nombre from services s join profiles p on p.id = s.provider_id
              where s.is_active and s.deleted_at is null and coalesce(s.canton, p.canton) = any(nombres)
              order by s.created_at desc limit 10) s), '[]'::jsonb),
      'red', jsonb_build_array(jsonb_build_object('id', 'en_persona', 'tipo', 'qr_conexion', 'titulo', 'Conectá en persona'))));
end $$;

-- group chat: a group (CreateGroupAction inserts name and created_by; GroupChatTask reads them), its
-- members (the creator first; GroupChatViewModel.loadMembers, addMemberAndReload, the leave action's delete) and
-- its messages (SendGroupMessageCoroutine inserts; GroupChatTask.loadMessages lists them oldest first)
create table group_chats (
  id uuid primary key default gen_random_uuid(), name text not null,
  created_by uuid references profiles, created_at timestamptz not null default now()
);
create table group_members (
  group_id uuid not null references group_chats on delete cascade,
  user_id uuid not null references profiles on delete cascade,
  joined_at timestamptz not null default now(), primary key (group_id, user_id)
);
create table group_messages (
  id uuid primary key default gen_random_uuid(),
  group_id uuid not null references group_chats on delete cascade,
  sender_id uuid not null references profiles, content text not null,
  created_at timestamptz not null default now()
);

-- the barrio's own screen (red_barrio?id=&codigo=): a barrio by its id or by its invitation code
-- (RedBarriosApi.barrio, read by RedBarrios.pantallaDeFicha), with its neighbours and the verified ones among them
alter table barrios add column codigo text unique;
create function barrio(p_barrio text default null, p_codigo text default null) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true, 'barrio', jsonb_build_object(
             'id', b.id, 'nombre', b.nombre, 'estado', b.estado,
             'soy_miembro', exists (select 1 from barrio_vecinos v where v.barrio_id = b.id and v.user_id = auth.uid()),
             'puedo_unirme', not exists (select 1 from barrio_vecinos v where v.user_id = auth.uid()),
             'yo_verificado', coalesce((select p.is_id_verified from profiles p where p.id = auth.uid()), false),
             'vecinos', (select count(*) from barrio_vecinos v where v.barrio_id = b.id),
             'verificados', (select count(*) from barrio_vecinos v join profiles p on p.id = v.user_id
                             where v.barrio_id = b.id and p.is_id_verified),
             'distrito', jsonb_build_object('id', d.id, 'nombre', d.nombre),
             'canton', jsonb_build_object('nombre', c.nombre)))
    from barrios b join zonas d on d.id = b.zona_id left join zonas c on c.id = d.padre_id
    where (p_barrio is not null and b.id::text = lower(p_barrio)) or (p_barrio is null and b.codigo = upper(p_codigo))),
    jsonb_build_object('ok', false, 'reason', 'barrio_no_existe')) $$;

-- profile links: a profile by its public handle (the link renvonex://perfil/<handle>, brisa.example/@<handle>;
-- app.deeplink.lookupProfileHandle reads the id and opens provider_profile/<id>)
create function profile_by_handle(p_handle text) returns table (id uuid) language sql stable as $$
  select p.id from profiles p where lower(p.handle) = lower(p_handle) $$;

-- auth: a user carries its sign-in identity (GoTrue's identities: the email one, or the provider's),
-- which the app's sign-up reads to tell a new account from a taken address
create or replace function auth.user_json(uid uuid) returns jsonb language sql stable as $$
  select jsonb_build_object('id', u.id, 'aud', u.aud, 'role', u.role, 'email', u.email, 'phone', '',
    'email_confirmed_at', u.email_confirmed_at, 'confirmed_at', u.email_confirmed_at,
    'last_sign_in_at', u.last_sign_in_at, 'app_metadata', u.raw_app_meta_data,
    'user_metadata', u.raw_user_meta_data,
    'identities', jsonb_build_array(jsonb_build_object('id', u.id, 'identity_id', u.id, 'user_id', u.id,
      'provider', coalesce(u.raw_app_meta_data->>'provider', 'email'),
      'identity_data', jsonb_build_object('sub', u.id, 'email', u.email, 'email_verified', u.email_confirmed_at is not null),
      'last_sign_in_at', u.last_sign_in_at, 'created_at', u.created_at, 'updated_at', u.updated_at)),
    'created_at', u.created_at, 'updated_at', u.updated_at)
  from auth.users u where u.id = uid $$;
-- where one lives ("donde_vivis", RedDistritosApi.miLugar / guardarLugar, read by RedDistritos.pantallaDeLugar): the
-- profile's canton (a zonas canton, else free text) and its district among the canton's zonas
alter table profiles add column if not exists distrito_id text references zonas;
create function mi_lugar(p_canton text default null) returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true,
    'canton', jsonb_build_object('nombre', coalesce(c.nombre, coalesce(p_canton, p.canton)), 'reconocido', c.id is not null,
      'provincia', pv.nombre, 'texto', case when c.id is null then coalesce(p_canton, p.canton) end),
    'distrito', case when d.id is not null then jsonb_build_object('zona_id', d.id, 'nombre', d.nombre) end,
    'distritos', coalesce((select jsonb_agg(jsonb_build_object('zona_id', h.id, 'nombre', h.nombre) order by h.nombre)
                           from zonas h where h.padre_id = c.id and h.nivel = 'distrito'), '[]'::jsonb))
  from profiles p
  left join zonas c on c.nivel = 'canton' and lower(c.nombre) = lower(coalesce(p_canton, p.canton))
  left join zonas pv on pv.id = c.padre_id
  left join zonas d on d.id = p.distrito_id and d.padre_id = c.id
  where p.id = auth.uid() $$;
create function guardar_mi_lugar(p_canton text default null, p_distrito_id text default null, p_fuente text default null)
returns jsonb language plpgsql as $$
declare v_canton text;
begin
  select coalesce((select z.nombre from zonas z where z.nivel = 'canton' and lower(z.nombre) = lower(trim(p_canton))),
                  nullif(trim(p_canton), ''), canton) into v_canton from profiles where id = auth.uid();
  if p_distrito_id is not null and not exists (select 1 from zonas d join zonas c on c.id = d.padre_id
      where d.id = p_distrito_id and lower(c.nombre) = lower(v_canton)) then
    return jsonb_build_object('ok', false, 'reason', 'distrito_no_existe');
  end if;
  update profiles set distrito_id = case when p_distrito_id is not null then p_distrito_id
                                         when v_canton is distinct from canton then null else distrito_id end,
                      canton = v_canton
   where id = auth.uid();
  return mi_lugar() || jsonb_build_object('guardado', true);
end $$;

-- barrio join: joining a barrio by its id or by its code (RedBarriosApi.unirme / unirmeConElCodigo, read by
-- RedBarrios.resultadoDeUnirme): one barrio per person, so a neighbour of another barrio is asked first
-- (ya_sos_de_otro_barrio with the current one) and moves only with p_cambiar
create function unirme_a_barrio(p_barrio text, p_cambiar boolean default false) returns jsonb language plpgsql as $$
declare b barrios; actual barrios;
begin
  select * into b from barrios where id::text = lower(p_barrio);
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'barrio_no_existe'); end if;
  select x.* into actual from barrios x join barrio_vecinos v on v.barrio_id = x.id
   where v.user_id = auth.uid() and x.id <> b.id limit 1;
  if actual.id is not null then
    if not coalesce(p_cambiar, false) then
      return jsonb_build_object('ok', false, 'reason', 'ya_sos_de_otro_barrio',
                                'actual', jsonb_build_object('id', actual.id, 'nombre', actual.nombre));
    end if;
    delete from barrio_vecinos where user_id = auth.uid() and barrio_id <> b.id;
  end if;
  insert into barrio_vecinos (barrio_id, user_id) values (b.id, auth.uid()) on conflict do nothing;
  return jsonb_build_object('ok', true, 'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre));
end $$;
create function unirme_con_el_codigo(p_codigo text, p_cambiar boolean default false) returns jsonb language plpgsql as $$
declare bid uuid;
begin
  select id into bid from barrios where codigo = upper(trim(p_codigo));
  if bid is null then return jsonb_build_object('ok', false, 'reason', 'barrio_no_existe'); end if;
  return unirme_a_barrio(bid::text, p_cambiar);
end $$;

-- one's own barrio (RedBarriosApi.miBarrio: barrioLoader2 with neither id nor code, cargarEstadoBarrio)
create function mi_barrio() returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true,
             'vista', case when b.estado = 'activa' then 'activa' else 'en_formacion' end,
             'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre, 'estado', b.estado))
    from barrios b join barrio_vecinos v on v.barrio_id = b.id where v.user_id = auth.uid() limit 1),
    jsonb_build_object('ok', true, 'activo', true, 'vista', 'sin_barrio')) $$;

-- invitations to be a barrio's trusted neighbour (route red_barrio_invitacion/{id}: RedBarriosApi.miInvitacion, read
-- by RedBarrios.pantallaDeLaInvitacion; aceptar / rechazar): accepting takes the title chosen and joins the barrio
create table barrio_invitaciones (
  id uuid primary key default gen_random_uuid(),
  barrio_id uuid not null references barrios on delete cascade,
  de_id uuid references profiles, para_id uuid not null references profiles,
  mensaje text, titulo text, estado text not null default 'pendiente',
  vence_at timestamptz not null default now() + interval '7 days', created_at timestamptz not null default now()
);
create function mi_invitacion_de_barrio(p_id text default null) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true,
             'puede_responder', i.estado = 'pendiente' and i.vence_at > now(),
             'invitacion', jsonb_build_object(
               'id', i.id, 'mensaje', i.mensaje, 'vence_at', i.vence_at,
               'estado', case when i.estado = 'pendiente' and i.vence_at <= now() then 'vencida' else i.estado end,
               'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre),
               'de', jsonb_build_object('id', p.id, 'nombre', p.full_name),
               'de_titulo', (select e.titulo from embajadores e where e.user_id = i.de_id limit 1),
               'de_zona_nombre', (select z.nombre from embajadores e join zonas z on z.id = e.zona_id
                                   where e.user_id = i.de_id limit 1)))
    from barrio_invitaciones i join barrios b on b.id = i.barrio_id left join profiles p on p.id = i.de_id
    where i.para_id = auth.uid() and (p_id is null and i.estado = 'pendiente' or i.id::text = lower(p_id))
    order by i.created_at desc limit 1),
    jsonb_build_object('ok', false, 'reason', 'invitacion_no_existe')) $$;
create function aceptar_invitacion_de_barrio(p_id text, p_titulo text) returns jsonb language plpgsql as $$
declare i barrio_invitaciones; b barrios;
begin
  select * into i from barrio_invitaciones where id::text = lower(p_id) and para_id = auth.uid() for update;
  if i.id is null then return jsonb_build_object('ok', false, 'reason', 'invitacion_no_existe'); end if;
  if i.estado <> 'pendiente' then return jsonb_build_object('ok', false, 'reason', 'ya_respondida'); end if;
  if i.vence_at <= now() then
    update barrio_invitaciones set estado = 'vencida' where id = i.id;
    return jsonb_build_object('ok', false, 'reason', 'vencida');
  end if;
  if p_titulo is null or p_titulo not in ('Vecino de confianza', 'Vecina de confianza') then
    return jsonb_build_object('ok', false, 'reason', 'titulo_invalido');
  end if;
  update barrio_invitaciones set estado = 'aceptada', titulo = p_titulo where id = i.id;
  delete from barrio_vecinos where user_id = auth.uid() and barrio_id <> i.barrio_id;
  insert into barrio_vecinos (barrio_id, user_id) values (i.barrio_id, auth.uid()) on conflict do nothing;
  select * into b from barrios where id = i.barrio_id;
  return jsonb_build_object('ok', true, 'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre));
end $$;
create function rechazar_invitacion_de_barrio(p_id text) returns jsonb language plpgsql as $$
begin
  update barrio_invitaciones set estado = 'rechazada'
   where id::text = lower(p_id) and para_id = auth.uid() and estado = 'pendiente';
  if not found then return jsonb_build_object('ok', false, 'reason', 'invitacion_no_existe'); end if;
  return jsonb_build_object('ok', true);
end $$;

-- barrio board: the posts of a barrio (RedBarriosApi.tablero, read by CargarTableroSuspend and
-- RedBarrios.pantallaDelTablero), seen by its neighbours only, newest first, paged by p_antes (created_at);
-- a neighbour posts to their own barrio (RedBarriosApi.publicar)
create table barrio_publicaciones (
  id uuid primary key default gen_random_uuid(),
  barrio_id uuid not null references barrios on delete cascade,
  autor_id uuid not null references profiles, tipo text not null, texto text not null, categoria text,
  created_at timestamptz not null default now()
);
create function barrio_tablero(p_barrio text, p_antes text default null, p_limite int default 20) returns jsonb
language plpgsql stable as $$
declare b barrios; d zonas; soy boolean; filas jsonb; ultimo timestamptz;
begin
  select * into b from barrios where id::text = lower(p_barrio);
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'barrio_no_existe'); end if;
  select * into d from zonas where id = b.zona_id;
  soy := exists (select 1 from barrio_vecinos v where v.barrio_id = b.id and v.user_id = auth.uid());
  select coalesce(jsonb_agg(x.j order by x.created_at desc), '[]'::jsonb), min(x.created_at) into filas, ultimo
  from (select p.created_at, jsonb_build_object('id', p.id, 'tipo', p.tipo, 'texto', p.texto, 'categoria', p.categoria,
                 'created_at', p.created_at, 'mia', p.autor_id = auth.uid(),
                 'autor', jsonb_build_object('user_id', a.id, 'nombre', a.full_name)) j
          from barrio_publicaciones p left join profiles a on a.id = p.autor_id
         where soy and p.barrio_id = b.id and (p_antes is null or p.created_at < p_antes::timestamptz)
         order by p.created_at desc limit greatest(p_limite, 1)) x;
  return jsonb_build_object('ok', true, 'activo', true,
    'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre, 'distrito', jsonb_build_object('id', d.id, 'nombre', d.nombre)),
    'tablero', jsonb_build_object('visible', soy),
    'publicaciones', filas, 'del_distrito', '[]'::jsonb,
    'hay_mas', ultimo is not null and exists (select 1 from barrio_publicaciones p where p.barrio_id = b.id and p.created_at < ultimo),
    'siguiente', ultimo);
end $$;
create function publicar_en_mi_barrio(p_tipo text, p_texto text, p_categoria text default null) returns jsonb
language plpgsql as $$
declare bid uuid; nueva uuid;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null then return jsonb_build_object('ok', false, 'reason', 'sin_barrio'); end if;
  if p_tipo is null or p_tipo not in ('pregunta', 'ofrezco', 'busco') then
    return jsonb_build_object('ok', false, 'reason', 'tipo_invalido');
  end if;
  if coalesce(trim(p_texto), '') = '' then return jsonb_build_object('ok', false, 'reason', 'texto_vacio'); end if;
  insert into barrio_publicaciones (barrio_id, autor_id, tipo, texto, categoria)
  values (bid, auth.uid(), p_tipo, trim(p_texto), nullif(trim(p_categoria), '')) returning id into nueva;
  return jsonb_build_object('ok', true, 'publicacion', jsonb_build_object('id', nueva));
end $$;

-- phase-2 questions
-- A solicitud asked to one's network (RedFase2Api.preguntarAMiRed), the recommendations its askers' connections
-- make (recomendar_para_pregunta) and the "No conozco a nadie" of those who pass (no_conozco_a_nadie).
create table red_preguntas (id uuid primary key default gen_random_uuid(),
                            solicitud_id uuid not null unique references solicitudes on delete cascade,
                            de uuid not null references profiles on delete cascade, created_at timestamptz not null default now());
create table red_recomendaciones (pregunta_id uuid not null references red_preguntas on delete cascade,
                                  quien uuid not null references profiles on delete cascade,
                                  proveedor_id uuid not null references profiles on delete cascade, nota text,
                                  created_at timestamptz not null default now(), primary key (pregunta_id, quien, proveedor_id));
create table red_preguntas_pasadas (pregunta_id uuid not null references red_preguntas on delete cascade,
                                    quien uuid not null references profiles on delete cascade, primary key (pregunta_id, quien));
-- the caller's own solicitud goes to the network (once; asking again answers the same question)
create function preguntar_a_mi_red(p_solicitud text) returns jsonb language plpgsql as $$
declare pid uuid;
begin
  if not exists (select 1 from solicitudes where id = p_solicitud::uuid and client_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'solicitud_desconocida');
  end if;
  insert into red_preguntas (solicitud_id, de) values (p_solicitud::uuid, auth.uid()) on conflict (solicitud_id) do nothing;
  select id into pid from red_preguntas where solicitud_id = p_solicitud::uuid;
  return jsonb_build_object('ok', true, 'activo', true, 'pregunta', jsonb_build_object('id', pid));
end $$;
-- the questions of the caller's accepted connections not passed, newest first (read by TextosDeRedFase2.recibirSalida):
-- who asks (de), the solicitud, and as sugeridos the caller's other connections with an active service in its category
create function mis_preguntas_de_la_red() returns jsonb language sql stable as $$
  with red as (
    select case when c.de = auth.uid() then c.para else c.de end as otro
    from conexiones c where c.estado = 'aceptada' and auth.uid() in (c.de, c.para))
  select jsonb_build_object('ok', true, 'activo', true, 'ahora', now(),
    'preguntas', coalesce((select jsonb_agg(jsonb_build_object('id', q.id, 'at', q.created_at,
        'de', jsonb_build_object('id', p.id, 'nombre', p.full_name),
        'solicitud', jsonb_build_object('id', s.id, 'titulo', s.title, 'descripcion', s.description,
                                        'categoria', s.category, 'canton', s.canton),
        'sugeridos', coalesce((select jsonb_agg(jsonb_build_object('id', v.id, 'nombre', v.full_name, 'rating', v.rating,
                'canton', v.canton,
                'es_recomendado_tuyo', exists (select 1 from red_recomendaciones r
                                               where r.pregunta_id = q.id and r.quien = auth.uid() and r.proveedor_id = v.id))
              order by v.full_name)
            from profiles v where v.id in (select otro from red) and v.id <> q.de
              and exists (select 1 from services sv where sv.provider_id = v.id and sv.category = s.category
                            and sv.is_active and sv.deleted_at is null)), '[]'::jsonb))
      order by q.created_at desc)
      from red_preguntas q join profiles p on p.id = q.de join solicitudes s on s.id = q.solicitud_id
      where q.de in (select otro from red)
        and not exists (select 1 from red_preguntas_pasadas x where x.pregunta_id = q.id and x.quien = auth.uid())), '[]'::jsonb)) $$;
-- a connection of the asker recommends a provider for the question ('ya' when it was recommended before)
create function recomendar_para_pregunta(p_pregunta text, p_proveedor text, p_nota text default null) returns jsonb
language plpgsql as $$
declare q red_preguntas;
begin
  select * into q from red_preguntas where id = p_pregunta::uuid;
  if q.id is null or not exists (select 1 from conexiones c where c.estado = 'aceptada'
      and ((c.de = auth.uid() and c.para = q.de) or (c.para = auth.uid() and c.de = q.de))) then
    return jsonb_build_object('ok', false, 'reason', 'pregunta_desconocida');
  end if;
  if not exists (select 1 from profiles where id = p_proveedor::uuid) or p_proveedor::uuid = q.de then
    return jsonb_build_object('ok', false, 'reason', 'proveedor_desconocido');
  end if;
  insert into red_recomendaciones (pregunta_id, quien, proveedor_id, nota)
  values (q.id, auth.uid(), p_proveedor::uuid, p_nota) on conflict do nothing;
  return jsonb_build_object('ok', true, 'activo', true, 'ya', not found);
end $$;
-- the caller knows nobody for the question: it leaves their list
create function no_conozco_a_nadie(p_pregunta text) returns jsonb language plpgsql as $$
begin
  if not exists (select 1 from red_preguntas where id = p_pregunta::uuid) then
    return jsonb_build_object('ok', false, 'reason', 'pregunta_desconocida');
  end if;
  insert into red_preguntas_pasadas (pregunta_id, quien) values (p_pregunta::uuid, auth.uid()) on conflict do nothing;
  return jsonb_build_object('ok', true, 'activo', true);
end $$;

-- barrio chat
-- the chat of one's own barrio (RedChatDelBarrioApi, read by RedChatDelBarrio.pantallaDelChat / aplicar): its
-- neighbours read it (oldest first, pages by created_at: p_antes older, p_despues newer) and write to it; a
-- resent message with the same key (p_clave) is stored once; each neighbour's read mark (marcar_leido); the barrio's
-- trusted neighbour (an accepted barrio_invitaciones row: the chat's moderator) hides messages and silences neighbours
-- for some hours (a silenced one reads but can't write); one deletes one's own messages
create table barrio_chat_mensajes (
  id uuid primary key default gen_random_uuid(),
  barrio_id uuid not null references barrios on delete cascade,
  autor_id uuid not null references profiles, tipo text not null default 'texto', texto text not null,
  clave text, responde_a uuid references barrio_chat_mensajes on delete set null,
  oculto boolean not null default false, created_at timestamptz not null default now(),
  unique (autor_id, clave)
);
create table barrio_chat_leido (user_id uuid not null references profiles, barrio_id uuid not null references barrios
                                on delete cascade, hasta timestamptz not null, primary key (user_id, barrio_id));
create table barrio_chat_silencios (barrio_id uuid not null references barrios on delete cascade,
                                    user_id uuid not null references profiles, hasta timestamptz not null,
                                    primary key (barrio_id, user_id));
create function barrio_chat_moderador(bid uuid) returns uuid language sql stable as $$
  select i.para_id from barrio_invitaciones i where i.barrio_id = bid and i.estado = 'aceptada'
   order by i.created_at desc limit 1 $$;
create function barrio_chat_mensaje(m barrio_chat_mensajes) returns jsonb language sql stable as $$
  select jsonb_build_object('id', m.id, 'tipo', m.tipo, 'texto', m.texto, 'created_at', m.created_at,
           'es_mio', m.autor_id = auth.uid(), 'oculto', m.oculto,
           'puedo_responder', true, 'puedo_reportar', m.autor_id <> auth.uid(), 'puedo_borrar', m.autor_id = auth.uid(),
           'es_moderador', m.autor_id = barrio_chat_moderador(m.barrio_id),
           'puedo_ocultar', not m.oculto and barrio_chat_moderador(m.barrio_id) = auth.uid(),
           'puedo_mostrar', m.oculto and barrio_chat_moderador(m.barrio_id) = auth.uid(),
           'puedo_silenciar', m.autor_id <> auth.uid() and barrio_chat_moderador(m.barrio_id) = auth.uid(),
           'autor', jsonb_build_object('user_id', a.id, 'nombre', a.full_name),
           'responde_a', (select jsonb_build_object('id', r.id, 'extracto', left(r.texto, 80),
                                   'autor', jsonb_build_object('nombre', ra.full_name))
                            from barrio_chat_mensajes r left join profiles ra on ra.id = r.autor_id
                           where r.id = m.responde_a))
  from profiles a where a.id = m.autor_id $$;
create function chat_del_barrio() returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true, 'activo', true, 'visible', true,
             'chat', jsonb_build_object('barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre),
                       'puedo_escribir', s.hasta is null,
                       'motivo_no_escribir', case when s.hasta is not null then 'silenciado' end, 'silenciado_hasta', s.hasta,
                       'moderador', (select jsonb_build_object('persona', jsonb_build_object('nombre', p.full_name), 'titulo', i.titulo)
                                       from barrio_invitaciones i join profiles p on p.id = i.para_id
                                      where i.barrio_id = b.id and i.estado = 'aceptada' order by i.created_at desc limit 1),
                       'limite', 1000, 'sondeo_ms', 15000,
                       'pocos_vecinos', (select count(*) from barrio_vecinos x where x.barrio_id = b.id) < 3))
    from barrios b join barrio_vecinos v on v.barrio_id = b.id
         left join barrio_chat_silencios s on s.barrio_id = b.id and s.user_id = v.user_id and s.hasta > now()
    where v.user_id = auth.uid() limit 1),
    jsonb_build_object('ok', true, 'activo', true, 'visible', false, 'motivo', 'no_sos_vecino')) $$;
create function mensajes_del_chat_del_barrio(p_antes text default null, p_despues text default null) returns jsonb
language plpgsql stable as $$
declare bid uuid; filas jsonb; primero timestamptz;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null then return jsonb_build_object('ok', true, 'activo', true, 'visible', false, 'motivo', 'no_sos_vecino'); end if;
  select coalesce(jsonb_agg(barrio_chat_mensaje(x) order by x.created_at), '[]'::jsonb), min(x.created_at)
    into filas, primero
  from (select * from barrio_chat_mensajes m
         where m.barrio_id = bid
           and (p_despues is null or m.created_at > p_despues::timestamptz)
           and (p_antes is null or p_despues is not null or m.created_at < p_antes::timestamptz)
         order by m.created_at desc limit 50) x;
  return jsonb_build_object('ok', true, 'activo', true, 'visible', true, 'mensajes', filas, 'ahora', now(),
    'proximo_en_ms', 15000,
    'hay_mas', primero is not null and exists (select 1 from barrio_chat_mensajes m where m.barrio_id = bid and m.created_at < primero));
end $$;
create function escribir_en_el_chat_del_barrio(p_tipo text, p_texto text, p_clave text, p_menciones jsonb default '[]',
                                               p_responde_a text default null) returns jsonb language plpgsql as $$
declare bid uuid; m barrio_chat_mensajes;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null then return jsonb_build_object('ok', false, 'reason', 'no_sos_de_un_barrio'); end if;
  if coalesce(trim(p_texto), '') = '' then return jsonb_build_object('ok', false, 'reason', 'texto_vacio'); end if;
  if exists (select 1 from barrio_chat_silencios s where s.barrio_id = bid and s.user_id = auth.uid() and s.hasta > now()) then
    return jsonb_build_object('ok', false, 'reason', 'silenciado');
  end if;
  select * into m from barrio_chat_mensajes where autor_id = auth.uid() and clave = p_clave;
  if m.id is null then
    insert into barrio_chat_mensajes (barrio_id, autor_id, tipo, texto, clave, responde_a)
    values (bid, auth.uid(), coalesce(p_tipo, 'texto'), trim(p_texto), p_clave,
            (select r.id from barrio_chat_mensajes r where r.id::text = p_responde_a and r.barrio_id = bid))
    returning * into m;
  end if;
  return jsonb_build_object('ok', true, 'mensaje', barrio_chat_mensaje(m));
end $$;
create function marcar_leido_el_chat_del_barrio(p_hasta text) returns jsonb language plpgsql as $$
declare bid uuid;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null then return jsonb_build_object('ok', false, 'reason', 'no_sos_de_un_barrio'); end if;
  insert into barrio_chat_leido (user_id, barrio_id, hasta) values (auth.uid(), bid, p_hasta::timestamptz)
  on conflict (user_id, barrio_id) do update set hasta = greatest(barrio_chat_leido.hasta, excluded.hasta);
  return jsonb_build_object('ok', true);
end $$;
create function ocultar_mensaje_de_barrio(p_id text, p_ocultar boolean) returns jsonb language plpgsql as $$
declare m barrio_chat_mensajes;
begin
  select * into m from barrio_chat_mensajes where id::text = lower(p_id);
  if m.id is null then return jsonb_build_object('ok', false, 'reason', 'mensaje_no_existe'); end if;
  if barrio_chat_moderador(m.barrio_id) is distinct from auth.uid() then
    return jsonb_build_object('ok', false, 'reason', 'no_autorizado');
  end if;
  update barrio_chat_mensajes set oculto = coalesce(p_ocultar, true) where id = m.id returning * into m;
  return jsonb_build_object('ok', true, 'mensaje', barrio_chat_mensaje(m));
end $$;
create function borrar_mi_mensaje_del_barrio(p_id text) returns jsonb language plpgsql as $$
begin
  delete from barrio_chat_mensajes where id::text = lower(p_id) and autor_id = auth.uid();
  if not found then return jsonb_build_object('ok', false, 'reason', 'mensaje_no_existe'); end if;
  return jsonb_build_object('ok', true);
end $$;
create function silenciar_a_un_vecino(p_user text, p_horas int) returns jsonb language plpgsql as $$
declare bid uuid; fin timestamptz;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null or barrio_chat_moderador(bid) is distinct from auth.uid() then
    return jsonb_build_object('ok', false, 'reason', 'no_autorizado');
  end if;
  if not exists (select 1 from barrio_vecinos v where v.barrio_id = bid and v.user_id::text = lower(p_user)) then
    return jsonb_build_object('ok', false, 'reason', 'no_es_vecino');
  end if;
  if p_horas is null or p_horas < 1 then return jsonb_build_object('ok', false, 'reason', 'horas_invalidas'); end if;
  fin := now() + make_interval(hours => p_horas);
  insert into barrio_chat_silencios (barrio_id, user_id, hasta) values (bid, lower(p_user)::uuid, fin)
  on conflict (barrio_id, user_id) do update set hasta = excluded.hasta;
  return jsonb_build_object('ok', true, 'hasta', fin);
end $$;
create function levantar_el_silencio_de_un_vecino(p_user text) returns jsonb language plpgsql as $$
declare bid uuid;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null or barrio_chat_moderador(bid) is distinct from auth.uid() then
    return jsonb_build_object('ok', false, 'reason', 'no_autorizado');
  end if;
  delete from barrio_chat_silencios where barrio_id = bid and user_id::text = lower(p_user);
  return jsonb_build_object('ok', true);
end $$;
-- reports of content (ModerationStore.report: the chat's "Reportar", ReportarDialogo); "if not exists": other parts
-- report through the same table
create table if not exists reports (
  id uuid primary key default gen_random_uuid(),
  reporter_id uuid not null references profiles, content_type text not null, content_id text not null,
  reason text not null, details text, reported_user_id uuid references profiles,
  created_at timestamptz not null default now()
);
-- deals: a proposal from the chat's deal form
-- create_deal_proposal (CreateDealViewModel.createDealContinuation): the deal as sent, by the caller as its creator,
-- pending; the same p_request_id again answers the deal it made; a counter-proposal (parent_deal_id) needs its parent
-- still pending, not superseded, between the caller and the other side, and supersedes it
alter table deals add column request_id text;
create function create_deal_proposal(p_request_id text, p_deal jsonb) returns table (id uuid) language plpgsql as $$
declare d deals; padre deals;
begin
  d := jsonb_populate_record(null::deals, p_deal);
  if auth.uid() is null or d.created_by is distinct from auth.uid() then
    raise exception 'permission denied' using hint = 'a proposal is made by the signed-in user as its creator';
  end if;
  return query select x.id from deals x where x.request_id = p_request_id and x.created_by = auth.uid();
  if found then return; end if;
  if d.parent_deal_id is not null then
    select * into padre from deals x where x.id = d.parent_deal_id for update;
    if padre.id is null or padre.status <> 'pending' or coalesce(padre.superseded, false)
       or auth.uid() not in (padre.created_by, padre.other_user_id) then
      raise exception 'parent proposal not available';
    end if;
    update deals x set superseded = true where x.id = padre.id;
  end if;
  return query insert into deals as x (description, price, status, created_by, other_user_id, client_id, provider_id,
      service_id, solicitud_id, parent_deal_id, delivery_date, notes, location, expires_at, request_id)
    values (d.description, d.price, 'pending', d.created_by, d.other_user_id, d.client_id, d.provider_id,
      d.service_id, d.solicitud_id, d.parent_deal_id, d.delivery_date, d.notes, d.location, d.expires_at, p_request_id)
    returning x.id;
end $$;

-- barrio street: the barrio's neighbours as the street's faces (RedSaberesApi.calle, read by
-- RedSaberes.cara / filaDeLaCalleCompleta in the street sheet), oneself first (es_vos), 20 a page from p_desde;
-- total counts them all and siguiente is where the next page starts (null on the last)
create function barrio_calle(p_barrio text, p_desde int default 0) returns jsonb language sql stable as $$
  with vecinos as (
    select p.*, row_number() over (order by p.id = auth.uid() desc, p.full_name, p.id) as orden
    from barrio_vecinos v join profiles p on p.id = v.user_id where v.barrio_id::text = lower(p_barrio))
  select jsonb_build_object('ok', true, 'activo', true,
    'total', (select count(*) from vecinos),
    'siguiente', case when (select count(*) from vecinos) > greatest(p_desde, 0) + 20 then greatest(p_desde, 0) + 20 end,
    'caras', coalesce((select jsonb_agg(jsonb_build_object(
               'id', x.id, 'es_vos', x.id = auth.uid(), 'categoria', x.category,
               'persona', jsonb_build_object('user_id', x.id, 'nombre', x.full_name, 'sin_nombre', x.full_name is null,
                                             'avatar_url', x.avatar_url)) order by x.orden)
             from (select * from vecinos order by orden offset greatest(p_desde, 0) limit 20) x), '[]'::jsonb)) $$;

-- payments: the SINPE receipt of a deal paid outside the app
-- ComprobanteDeSinpe: the client of an accepted or completed deal paid outside the app (chosen so:
-- pago_por_fuera_elegido_at; or not paid through it: no escrow, no card, as no processor stands behind this
-- backend) uploads the transfer's screenshot to the bucket comprobantes-de-pago as
-- <uid>/<deal_id>_<uuid>.jpg and attaches it (adjuntar_comprobante_de_pago, up to 3); both sides read the deal's
-- receipts (comprobante_de_pago); the one who attached a receipt removes it (quitar_comprobante_de_pago, answering
-- its path). Frozen (congelado) once both confirmed the payment or a dispute is open. The app_config feature flag
-- comprobante_sinpe turns attaching on.
create table comprobantes_de_pago (
  id uuid primary key default gen_random_uuid(),
  deal_id uuid not null references deals on delete cascade,
  path text not null unique,
  subido_por uuid not null references profiles,
  created_at timestamptz not null default now()
);
create function comprobante_sinpe_prendido() returns boolean language sql stable as $$
  select coalesce((select (value->>'comprobante_sinpe')::boolean from app_config where key = 'feature_flags'), false) $$;
create function comprobante_congelado(d deals) returns boolean language sql stable as $$
  select coalesce(d.payment_confirmed, false) or d.dispute_opened_at is not null $$;
create function comprobante_por_fuera(d deals) returns boolean language sql stable as $$
  select d.pago_por_fuera_elegido_at is not null
      or (d.escrow_funded_at is null and d.payment_method is distinct from 'tarjeta' and d.payment_method is distinct from 'wallet') $$;
create function comprobante_de_pago(p_deal_id uuid) returns jsonb language plpgsql stable as $$
declare d deals;
begin
  select * into d from deals where id = p_deal_id and auth.uid() in (created_by, other_user_id);
  if d.id is null then raise exception 'trato_inexistente'; end if;
  return jsonb_build_object(
    'prendida', comprobante_sinpe_prendido(),
    'puede_adjuntar', comprobante_sinpe_prendido() and auth.uid() = coalesce(d.client_id, d.created_by)
      and comprobante_por_fuera(d) and d.status in ('accepted', 'completed')
      and not comprobante_congelado(d)
      and (select count(*) from comprobantes_de_pago c where c.deal_id = d.id and c.subido_por = auth.uid()) < 3,
    'comprobantes', coalesce((select jsonb_agg(jsonb_build_object('id', c.id, 'path', c.path, 'subido_por', c.subido_por,
        'created_at', c.created_at, 'puedo_quitar', c.subido_por = auth.uid() and not comprobante_congelado(d))
        order by c.created_at) from comprobantes_de_pago c where c.deal_id = d.id), '[]'::jsonb));
end $$;
create function adjuntar_comprobante_de_pago(p_deal_id uuid, p_path text) returns uuid language plpgsql as $$
declare d deals; nuevo uuid;
begin
  if not comprobante_sinpe_prendido() then
    raise exception 'feature_disabled' using hint = 'Adjuntar el comprobante está pausado un rato. Podés confirmar el pago sin él.';
  end if;
  select * into d from deals where id = p_deal_id for update;
  if d.id is null or auth.uid() is distinct from coalesce(d.client_id, d.created_by) then raise exception 'solo_el_cliente'; end if;
  if not comprobante_por_fuera(d) then raise exception 'no_es_por_fuera'; end if;
  if d.status not in ('accepted', 'completed') then raise exception 'fuera_de_plazo'; end if;
  if comprobante_congelado(d) then raise exception 'congelado'; end if;
  if p_path !~ ('^' || lower(auth.uid()::text) || '/' || lower(d.id::text) || '_[0-9a-f-]{36}\.jpg$') then
    raise exception 'ruta_invalida';
  end if;
  if not exists (select 1 from storage.objects o where o.bucket_id = 'comprobantes-de-pago' and o.name = p_path
                 and o.owner = auth.uid()) then
    raise exception 'archivo_no_subido';
  end if;
  if (select count(*) from comprobantes_de_pago c where c.deal_id = d.id and c.subido_por = auth.uid()) >= 3 then
    raise exception 'demasiados_comprobantes';
  end if;
  insert into comprobantes_de_pago (deal_id, path, subido_por) values (d.id, p_path, auth.uid()) returning id into nuevo;
  return nuevo;
end $$;
create function quitar_comprobante_de_pago(p_id uuid) returns text language plpgsql as $$
declare c comprobantes_de_pago; d deals;
begin
  select * into c from comprobantes_de_pago where id = p_id;
  if c.id is null or c.subido_por is distinct from auth.uid() then raise exception 'solo_quien_lo_subio'; end if;
  select * into d from deals where id = c.deal_id;
  if comprobante_congelado(d) then raise exception 'congelado'; end if;
  delete from comprobantes_de_pago where id = c.id;
  return c.path;
end $$;

-- zones, the Embajador invitation's answer and the kit's mano
-- the state of the zones (EstadoDeLasZonas, the zone sheet): the cantones of the province named p_provincia, each
-- open or not (abierta: Camarón's team opens a zone), with its active services, open and this week's solicitudes, its
-- districts (open or not) and their barrios (active, or still forming), who looks after it (its own Embajador, propio,
-- else the one of a zone above) and the requests to open it; with p_canton_id, the same of each of that canton's
-- districts (detalle); barrios_activa follows the feature flag "barrios" (on when unset)
alter table zonas add column abierta boolean not null default false;
create table pedidos_de_zona (zona_id text not null references zonas on delete cascade,
  user_id uuid not null references profiles on delete cascade, created_at timestamptz not null default now(),
  primary key (zona_id, user_id));
create function zona_cubre(z zonas) returns jsonb language sql stable as $$
  select jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'avatar_url', p.avatar_url, 'propio', e.zona_id = z.id)
  from embajadores e join profiles p on p.id = e.user_id
  where e.zona_id in (z.id, z.padre_id, (select a.padre_id from zonas a where a.id = z.padre_id))
  order by e.zona_id = z.id desc, e.zona_id = z.padre_id desc limit 1 $$;
create function zona_estado(z zonas) returns jsonb language sql stable as $$
  select jsonb_build_object('zona_id', z.id, 'nombre', z.nombre, 'nombre_para_mostrar', z.nombre, 'abierto', z.abierta,
    'distritos', (select count(*) from zonas h where h.padre_id = z.id),
    'distritos_abiertos', (select count(*) from zonas h where h.padre_id = z.id and h.abierta),
    'barrios_activos', (select count(*) from barrios b join zonas h on h.id = b.zona_id
                         where (h.id = z.id or h.padre_id = z.id) and b.estado <> 'formacion'),
    'barrios_en_formacion', (select count(*) from barrios b join zonas h on h.id = b.zona_id
                              where (h.id = z.id or h.padre_id = z.id) and b.estado = 'formacion'),
    'cubre', zona_cubre(z), 'pedidos', (select count(*) from pedidos_de_zona p where p.zona_id = z.id),
    'yo_pedi', exists (select 1 from pedidos_de_zona p where p.zona_id = z.id and p.user_id = auth.uid()))
  || case when z.nivel = 'canton' then jsonb_build_object(
    'servicios', (select count(*) from services s where s.canton = z.nombre and s.is_active and s.deleted_at is null),
    'solicitudes', (select count(*) from solicitudes s where s.canton = z.nombre and s.status = 'open'),
    'solicitudes_semana', (select count(*) from solicitudes s where s.canton = z.nombre
                            and s.created_at > now() - interval '7 days')) else '{}' end $$;
create function estado_de_las_zonas(p_provincia text, p_canton_id text default null) returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true,
    'barrios_activa', coalesce((select (value->>'barrios')::boolean from app_config where key = 'feature_flags'), true),
    'cantones', coalesce((select jsonb_agg(zona_estado(c) order by c.nombre) from zonas c join zonas p on p.id = c.padre_id
                          where c.nivel = 'canton' and p.nivel = 'provincia' and p.nombre = p_provincia), '[]'::jsonb))
  || case when p_canton_id is null then '{}' else jsonb_build_object('detalle', jsonb_build_object('distritos',
       coalesce((select jsonb_agg(zona_estado(d) order by d.nombre) from zonas d where d.padre_id = p_canton_id), '[]'::jsonb))) end $$;
-- asking Camarón's team to open a zone, or taking the request back (EstadoDeLasZonas.pedir): up to 3 zones not yet
-- open at once
create function pedir_que_abran_zona(p_zona_id text, p_pedir boolean) returns jsonb language plpgsql as $$
declare z zonas;
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'not_authenticated'); end if;
  select * into z from zonas where id = p_zona_id;
  if z.id is null then return jsonb_build_object('ok', false, 'reason', 'no_disponible'); end if;
  if not p_pedir then
    delete from pedidos_de_zona where zona_id = z.id and user_id = auth.uid();
  elsif z.abierta then
    return jsonb_build_object('ok', false, 'reason', 'ya_esta_abierto');
  elsif not exists (select 1 from pedidos_de_zona where zona_id = z.id and user_id = auth.uid()) then
    if (select count(*) from pedidos_de_zona p join zonas x on x.id = p.zona_id where p.user_id = auth.uid() and not x.abierta) >= 3 then
      return jsonb_build_object('ok', false, 'reason', 'demasiados_pedidos');
    end if;
    insert into pedidos_de_zona (zona_id, user_id) values (z.id, auth.uid());
  end if;
  return jsonb_build_object('ok', true, 'yo_pedi', p_pedir);
end $$;

-- answering an Embajador invitation (RedJerarquiaApi.aceptar/rechazar, red/invitacion/<id>): only the invited person,
-- while it is pending and within its deadline; accepting takes a badge title (Embajador or Embajadora), the identity
-- verified, living in the zone (the profile's canton is its name), a zone without another Embajador and no other zone
-- of one's own, and makes the person the zone's Embajador(a) with that title. The one who invited may cancel it.
create function invitacion_a_responder(p_id text, p_de_quien text) returns invitaciones_de_embajador language sql stable as $$
  select * from invitaciones_de_embajador i where i.id::text = lower(p_id)
    and auth.uid() = case p_de_quien when 'invita' then i.invita else i.user_id end $$;
create function invitacion_cerrada(i invitaciones_de_embajador) returns jsonb language sql stable as $$
  select case when i.id is null then jsonb_build_object('ok', false, 'reason', 'no_existe')
    when i.estado = 'cancelada' then jsonb_build_object('ok', false, 'reason', 'cancelada')
    when i.estado <> 'pendiente' then jsonb_build_object('ok', false, 'reason', 'ya_respondida')
    when i.vence_at <= now() then jsonb_build_object('ok', false, 'reason', 'vencida') end $$;
create function aceptar_invitacion_de_embajador(p_id text, p_titulo text) returns jsonb language plpgsql as $$
declare i invitaciones_de_embajador := invitacion_a_responder(p_id, 'invitado'); z zonas; yo profiles;
begin
  if invitacion_cerrada(i) is not null then return invitacion_cerrada(i); end if;
  if p_titulo is null or p_titulo not in ('Embajador', 'Embajadora') then
    return jsonb_build_object('ok', false, 'reason', 'titulo_invalido');
  end if;
  select * into z from zonas where id = i.zona_id;
  select * into yo from profiles where id = auth.uid();
  if not coalesce(yo.is_id_verified, false) then return jsonb_build_object('ok', false, 'reason', 'persona_sin_identidad'); end if;
  if yo.canton is distinct from z.nombre then return jsonb_build_object('ok', false, 'reason', 'no_vive_ahi'); end if;
  if exists (select 1 from embajadores where zona_id = z.id and user_id <> yo.id) then
    return jsonb_build_object('ok', false, 'reason', 'zona_ocupada');
  end if;
  if exists (select 1 from embajadores where user_id = yo.id and zona_id <> z.id) then
    return jsonb_build_object('ok', false, 'reason', 'ya_es_embajador_de_otro');
  end if;
  insert into embajadores (zona_id, user_id, titulo) values (z.id, yo.id, p_titulo)
    on conflict (zona_id) do update set titulo = excluded.titulo;
  update invitaciones_de_embajador set estado = 'aceptada' where id = i.id;
  return jsonb_build_object('ok', true, 'activo', true, 'estado', 'aceptada', 'titulo', p_titulo,
    'zona', jsonb_build_object('id', z.id, 'nombre', z.nombre, 'nivel', z.nivel));
end $$;
create function rechazar_invitacion_de_embajador(p_id text) returns jsonb language plpgsql as $$
declare i invitaciones_de_embajador := invitacion_a_responder(p_id, 'invitado');
begin
  if invitacion_cerrada(i) is not null then return invitacion_cerrada(i); end if;
  update invitaciones_de_embajador set estado = 'rechazada' where id = i.id;
  return jsonb_build_object('ok', true, 'activo', true, 'estado', 'rechazada');
end $$;
create function cancelar_invitacion_de_embajador(p_id text) returns jsonb language plpgsql as $$
declare i invitaciones_de_embajador := invitacion_a_responder(p_id, 'invita');
begin
  if i.id is not null and i.estado <> 'pendiente' then return jsonb_build_object('ok', false, 'reason', 'ya_no_esta_pendiente'); end if;
  if invitacion_cerrada(i) is not null then return invitacion_cerrada(i); end if;
  update invitaciones_de_embajador set estado = 'cancelada' where id = i.id;
  return jsonb_build_object('ok', true, 'activo', true, 'estado', 'cancelada');
end $$;

-- the kit's mano (KitDelEmbajadorApi.preparar/dar, ModeloDeLaMano): a message from an Embajador to someone of the
-- kit's list of one of their zones (kit_gente) about one of the steps they still miss (the first unless p_paso names
-- another); it goes as a chat message (le llega por push when the person has message notices on, else al abrir);
-- WhatsApp is never available (no profile shares one). A step already done answers paso_hecho with the next one;
-- someone no longer on the list answers activo false.
create table manos_del_embajador (id uuid primary key default gen_random_uuid(),
  embajador uuid not null references profiles on delete cascade, persona uuid not null references profiles on delete cascade,
  zona_id text not null references zonas, paso text not null, texto text not null, canal text not null,
  respuesta text, descartada boolean not null default false, created_at timestamptz not null default now());
create function mano_chip(p_paso text) returns text language sql immutable as $$
  select case p_paso when 'sin_nombre' then 'Falta su nombre' when 'sin_verificar' then 'Falta verificarse'
                     else 'Falta publicar su servicio' end $$;
create function mano_para(p_persona text) returns table (zona_id text, zona_nombre text, nivel text, titulo text,
    user_id uuid, nombre text, avatar_url text, faltan text[]) language sql stable as $$
  select z.id, z.nombre, z.nivel, e.titulo, g.user_id, g.nombre, g.avatar_url, g.faltan
  from embajadores e join zonas z on z.id = e.zona_id cross join lateral kit_gente(z.id) g
  where e.user_id = auth.uid() and g.user_id::text = lower(p_persona) limit 1 $$;
create function preparar_una_mano(p_persona text, p_paso text default null) returns jsonb language plpgsql stable as $$
declare m record; paso text; yo profiles; ella profiles;
begin
  if not exists (select 1 from embajadores where user_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_sos_embajador');
  end if;
  select * into m from mano_para(p_persona);
  if not found then return jsonb_build_object('ok', true, 'activo', false); end if;
  if p_paso is not null and not p_paso = any (m.faltan) then
    return jsonb_build_object('ok', false, 'reason', 'paso_hecho', 'mensaje', 'Ese paso ya lo hizo.', 'paso_nuevo', m.faltan[1]);
  end if;
  paso := coalesce(p_paso, m.faltan[1]);
  select * into yo from profiles where id = auth.uid();
  select * into ella from profiles where id = m.user_id;
  return jsonb_build_object('ok', true, 'activo', true,
    'persona', jsonb_build_object('user_id', m.user_id, 'nombre', m.nombre, 'sin_nombre', m.nombre is null, 'avatar_url', m.avatar_url),
    'paso', paso, 'chip', mano_chip(paso), 'mas', cardinality(m.faltan) - 1,
    'texto', 'Hola' || coalesce(' ' || split_part(m.nombre, ' ', 1), '') || ', soy ' || coalesce(yo.full_name, 'tu ' || m.titulo) ||
      ', ' || m.titulo || ' de ' || m.zona_nombre || ' en Camarón. ' || case paso
        when 'sin_nombre' then 'Vi que tu perfil todavía no tiene tu nombre. ¿Te ayudo a ponerlo?'
        when 'sin_verificar' then 'Vi que todavía no verificaste tu identidad. ¿Te ayudo con eso?'
        else 'Vi que todavía no publicaste tu servicio. ¿Te ayudo a publicarlo?' end,
    'sin_avisos', not coalesce(ella.notify_messages, true), 'canal_sugerido', 'chat', 'max_letras', 500,
    'le_llega_por', case when coalesce(ella.notify_messages, true) then 'push' else 'al_abrir' end,
    'whatsapp', jsonb_build_object('disponible', false),
    'zona', jsonb_build_object('id', m.zona_id, 'nombre', m.zona_nombre, 'nivel', m.nivel, 'titulo', m.titulo),
    'pasos', (select jsonb_agg(jsonb_build_object('paso', f, 'chip', mano_chip(f)) order by n) from unnest(m.faltan) with ordinality u (f, n)));
end $$;
create function dar_una_mano(p_persona text, p_paso text, p_texto text, p_canal text) returns jsonb language plpgsql as $$
declare m record; nueva manos_del_embajador;
begin
  select * into m from mano_para(p_persona);
  if not found then return jsonb_build_object('ok', true, 'activo', false); end if;
  if not p_paso = any (m.faltan) then
    return jsonb_build_object('ok', false, 'reason', 'paso_hecho', 'mensaje', 'Ese paso ya lo hizo.', 'paso_nuevo', m.faltan[1]);
  end if;
  if p_canal = 'whatsapp_directo' then
    return jsonb_build_object('ok', true, 'activo', true, 'canal', 'whatsapp', 'whatsapp', jsonb_build_object('disponible', false));
  end if;
  if nullif(trim(p_texto), '') is null then return jsonb_build_object('ok', false, 'reason', 'texto_vacio'); end if;
  insert into messages (sender_id, receiver_id, content) values (auth.uid(), m.user_id, p_texto);
  insert into manos_del_embajador (embajador, persona, zona_id, paso, texto, canal)
    values (auth.uid(), m.user_id, m.zona_id, p_paso, p_texto, 'chat') returning * into nueva;
  return jsonb_build_object('ok', true, 'activo', true, 'mano_id', nueva.id, 'canal', 'chat', 'paso', p_paso,
    'texto', p_texto, 'le_escribiste_hoy', true);
end $$;

-- the notices' state of each device kind (Avisos.registrar, at every start): the last one the app reported
create table estado_de_avisos (user_id uuid not null references profiles on delete cascade, plataforma text not null,
  estado text not null, updated_at timestamptz not null default now(), primary key (user_id, plataforma));
create function registrar_estado_avisos(p_plataforma text, p_estado text) returns jsonb language sql as $$
  insert into estado_de_avisos (user_id, plataforma, estado) values (auth.uid(), p_plataforma, p_estado)
    on conflict (user_id, plataforma) do update set estado = excluded.estado, updated_at = now();
  select jsonb_build_object('ok', auth.uid() is not null) $$;
-- asking Camarón's team to open a district (RedDistritos.pedirAbrir, the team's district rows): only who looks after
-- its canton (its Embajador or the province's), one pending request per district, a reason of up to 500 letters;
-- the one who asked may take it back (retirar_pedido_abrir_distrito)
create table pedidos_de_distrito (id uuid primary key default gen_random_uuid(), zona_id text not null references zonas,
  user_id uuid not null references profiles on delete cascade, motivo text, estado text not null default 'pendiente',
  created_at timestamptz not null default now());
create function pedir_abrir_distrito(p_zona_id text, p_motivo text default null) returns jsonb language plpgsql as $$
declare d zonas; c zonas; nuevo uuid;
begin
  select * into d from zonas where id = p_zona_id;
  if d.id is null or d.nivel <> 'distrito' then return jsonb_build_object('ok', false, 'reason', 'no_es_distrito'); end if;
  select * into c from zonas where id = d.padre_id;
  if not exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (c.id, c.padre_id)) then
    return jsonb_build_object('ok', false, 'reason', 'no_cubris_el_canton');
  end if;
  if d.abierta then return jsonb_build_object('ok', false, 'reason', 'ya_esta_abierto'); end if;
  if exists (select 1 from pedidos_de_distrito where zona_id = d.id and estado = 'pendiente') then
    return jsonb_build_object('ok', false, 'reason', 'ya_hay_pedido');
  end if;
  if char_length(coalesce(p_motivo, '')) > 500 then return jsonb_build_object('ok', false, 'reason', 'motivo_largo'); end if;
  insert into pedidos_de_distrito (zona_id, user_id, motivo) values (d.id, auth.uid(), nullif(trim(p_motivo), '')) returning id into nuevo;
  return jsonb_build_object('ok', true, 'activo', true, 'pedido_id', nuevo);
end $$;
create function retirar_pedido_abrir_distrito(p_id text) returns jsonb language plpgsql as $$
declare p pedidos_de_distrito;
begin
  select * into p from pedidos_de_distrito where id::text = lower(p_id) and user_id = auth.uid();
  if p.id is null then return jsonb_build_object('ok', false, 'reason', 'no_existe'); end if;
  if p.estado <> 'pendiente' then return jsonb_build_object('ok', false, 'reason', 'ya_no_esta_pendiente'); end if;
  update pedidos_de_distrito set estado = 'retirado' where id = p.id;
  return jsonb_build_object('ok', true, 'activo', true);
end $$;
-- who looks after where one lives (RedDistritos.tarjetaDelAcompanante, the home's card): the Embajador of one's
-- district, else of its canton (p_canton or the profile's), else of the province; with no such canton among the zones,
-- Camy and sin_zona
create function mi_acompanante(p_canton text default null) returns jsonb language sql stable as $$
  with c as (select z.* from zonas z, profiles p where p.id = auth.uid() and z.nivel = 'canton'
               and lower(z.nombre) = lower(coalesce(p_canton, p.canton))),
       e as (select e.*, z.nombre zona_nombre, z.nivel, pr.full_name, pr.avatar_url from embajadores e join zonas z on z.id = e.zona_id
               join profiles pr on pr.id = e.user_id
             where e.zona_id in ((select distrito_id from profiles where id = auth.uid()), (select id from c), (select padre_id from c))
             order by case z.nivel when 'distrito' then 0 when 'canton' then 1 else 2 end limit 1)
  select jsonb_build_object('ok', true, 'activo', true, 'camy', true,
    'sin_zona', case when not exists (select 1 from c) then 'sin_canton' end,
    'soy_yo', coalesce((select user_id = auth.uid() from e), false),
    'cubre', (select jsonb_build_object('user_id', e.user_id, 'nombre', e.full_name, 'avatar_url', e.avatar_url,
               'titulo', e.titulo, 'zona_id', e.zona_id, 'zona_nombre', e.zona_nombre, 'nivel', e.nivel) from e)) $$;
-- a district shared by a link (RedDistritosApi.lugarDeUnDistrito): its name, canton and province, and who looks after it
create function lugar_de_un_distrito(p_codigo text) returns jsonb language sql stable as $$
  select coalesce((select jsonb_build_object('ok', true, 'activo', true,
      'distrito', jsonb_build_object('zona_id', d.id, 'nombre', d.nombre), 'zona_nombre', d.nombre,
      'canton', jsonb_build_object('zona_id', c.id, 'nombre', c.nombre, 'provincia', pv.nombre), 'abierto', d.abierta,
      'cubre', zona_cubre(d))
    from zonas d join zonas c on c.id = d.padre_id left join zonas pv on pv.id = c.padre_id
    where d.id = lower(p_codigo) and d.nivel = 'distrito'), jsonb_build_object('ok', false, 'reason', 'no_existe')) $$;
-- a note to Camarón's team about a person (RedFase4Api.proponerAlEquipo: a proposal, or a support request), 10 to 500
-- letters
create table notas_al_equipo (id uuid primary key default gen_random_uuid(), de uuid not null references profiles on delete cascade,
  sobre uuid references profiles on delete cascade, texto text not null, tipo text not null, created_at timestamptz not null default now());
create function proponer_al_equipo(p_user text, p_texto text, p_tipo text) returns jsonb language plpgsql as $$
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'not_authenticated'); end if;
  if char_length(trim(p_texto)) < 10 then return jsonb_build_object('ok', false, 'reason', 'motivo_corto'); end if;
  if char_length(trim(p_texto)) > 500 then return jsonb_build_object('ok', false, 'reason', 'motivo_largo'); end if;
  insert into notas_al_equipo (de, sobre, texto, tipo)
    values (auth.uid(), (select id from profiles where id::text = lower(p_user)), trim(p_texto), p_tipo);
  return jsonb_build_object('ok', true, 'activo', true);
end $$;
-- an Embajador's welcome (RedFase4Api.darBienvenida): a chat message to each of the given people who live in one of
-- the caller's zones (zona_gente); none of them there answers no_es_de_tu_zona
create function dar_bienvenida(p_users text[], p_texto text) returns jsonb language plpgsql as $$
declare n int;
begin
  if not exists (select 1 from embajadores where user_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_sos_embajador');
  end if;
  if nullif(trim(p_texto), '') is null or char_length(trim(p_texto)) > 500 then
    return jsonb_build_object('ok', false, 'reason', 'motivo_largo');
  end if;
  insert into messages (sender_id, receiver_id, content)
    select distinct auth.uid(), g.id, trim(p_texto) from embajadores e cross join lateral zona_gente(e.zona_id) g
    where e.user_id = auth.uid() and g.id::text = any (select lower(u) from unnest(p_users) u) and g.id <> auth.uid();
  get diagnostics n = row_count;
  if n = 0 then return jsonb_build_object('ok', false, 'reason', 'no_es_de_tu_zona'); end if;
  return jsonb_build_object('ok', true, 'activo', true, 'enviados', n);
end $$;
-- proposing someone, or oneself (no p_user), to be the Embajador of a zone without one (the community sheet), with a
-- reason of 15 to 280 letters; the team sees it among the zone's proposals (propuestas_de_embajador)
create function proponer_embajador_comunidad(p_zona_id text, p_user text default null, p_motivo text default null)
returns jsonb language plpgsql as $$
declare z zonas; quien uuid := coalesce((select id from profiles where id::text = lower(p_user)), auth.uid());
begin
  select * into z from zonas where id = p_zona_id;
  if z.id is null then return jsonb_build_object('ok', false, 'reason', 'zona_desconocida'); end if;
  if exists (select 1 from embajadores where zona_id = z.id) then return jsonb_build_object('ok', false, 'reason', 'zona_ocupada'); end if;
  if char_length(trim(coalesce(p_motivo, ''))) < 15 then return jsonb_build_object('ok', false, 'reason', 'motivo_corto'); end if;
  if char_length(trim(p_motivo)) > 280 then return jsonb_build_object('ok', false, 'reason', 'motivo_largo'); end if;
  if exists (select 1 from propuestas_de_embajador where zona_id = z.id and user_id = quien and estado = 'pendiente') then
    return jsonb_build_object('ok', true, 'activo', true, 'ya_estaba', true);
  end if;
  insert into propuestas_de_embajador (zona_id, user_id, propone, motivo) values (z.id, quien, auth.uid(), trim(p_motivo));
  return jsonb_build_object('ok', true, 'activo', true, 'ya_estaba', false);
end $$;
-- a request's new date (RenovarSolicitud.renovar): only its owner, while open or expired, a known para_cuando and a
-- due time from today to 120 days on; the answer is the new due time
create function renovar_solicitud(p_solicitud_id text, p_para_cuando text, p_vence_el text) returns text language plpgsql as $$
declare s solicitudes; d date;
begin
  select * into s from solicitudes where id::text = lower(p_solicitud_id);
  if s.id is null or s.client_id is distinct from auth.uid() then raise exception 'no_es_tuya'; end if;
  if s.status not in ('open', 'expired') then raise exception 'no_se_puede_renovar'; end if;
  if coalesce(p_para_cuando, '') not in ('hoy', 'manana', 'semana', 'mes', 'fecha') then
    raise exception 'para_cuando_invalido';
  end if;
  d := p_vence_el::timestamptz::date;
  if d < current_date or d > current_date + 121 then raise exception 'fecha_invalida'; end if;
  update solicitudes set vence_el = p_vence_el, para_cuando = p_para_cuando, vencio_el = null, status = 'open' where id = s.id;
  return p_vence_el;
end $$;
-- the SINPE number of the other side of one's accepted or completed deal (TratoDelPapel.sinpeParaPagar)
create function get_payment_sinpe(p_other_user_id uuid) returns table (sinpe_number text) language sql stable as $$
  select p.sinpe_number from profiles p where p.id = p_other_user_id and exists (select 1 from deals d
    where d.status in ('accepted', 'completed') and auth.uid() in (d.created_by, d.other_user_id)
      and p_other_user_id in (d.created_by, d.other_user_id) and p_other_user_id <> auth.uid()) $$;
-- the name on someone's approved identity check (ContactRepo.nombreVerificadoDe)
create function nombre_verificado_de(p_user uuid) returns jsonb language sql stable as $$
  select jsonb_build_object('nombre', (select v.nombre_verificado from identity_verifications v
    where v.user_id = p_user and v.status = 'approved' order by v.reviewed_at desc nulls last limit 1)) $$;
-- a request's own confirmations (the request's process screen): the client that she paid and the provider that he
-- got it (confirm_solicitud_payment), each that the work is done (confirm_work_completion); once both have, the request
-- is paid, or completed. Its escrow is never funded (no payment processor), so releasing it answers unpaid.
create function confirm_solicitud_payment(p_sol_id uuid) returns table (both_confirmed boolean) language plpgsql as $$
declare s solicitudes;
begin
  select * into s from solicitudes where id = p_sol_id and auth.uid() in (client_id, provider_id) for update;
  if s.id is null then raise exception 'not_a_party'; end if;
  if auth.uid() = s.client_id then update solicitudes set client_payment_confirmed = true where id = s.id;
  else update solicitudes set provider_payment_confirmed = true where id = s.id; end if;
  return query update solicitudes set payment_confirmed = coalesce(client_payment_confirmed and provider_payment_confirmed, false)
    where id = s.id returning payment_confirmed;
end $$;
create function confirm_work_completion(sol_id uuid) returns table (both_confirmed boolean) language plpgsql as $$
declare s solicitudes;
begin
  select * into s from solicitudes where id = sol_id and auth.uid() in (client_id, provider_id) for update;
  if s.id is null then raise exception 'not_a_party'; end if;
  if auth.uid() = s.client_id then update solicitudes set client_confirmed_complete = true where id = s.id;
  else update solicitudes set provider_confirmed_complete = true where id = s.id; end if;
  update solicitudes set status = 'completed', completed_at = now()
   where id = s.id and client_confirmed_complete and provider_confirmed_complete;
  return query select coalesce(client_confirmed_complete and provider_confirmed_complete, false) from solicitudes where id = s.id;
end $$;
create function release_solicitud_escrow(p_sol_id uuid) returns void language plpgsql as $$
begin
  update solicitudes set escrow_released_at = now() where id = p_sol_id and escrow_funded_at is not null
     and escrow_released_at is null and auth.uid() = client_id;
  if not found then raise exception 'unpaid' using hint = 'no funded escrow to release', detail = p_sol_id::text; end if;
end $$;
-- how a deal is paid (PagoProtegido.elegir, the proposal's payment choice): outside the app (por_fuera), or with the
-- card's protection, which only a provider who collects by card offers (no card is charged here; the payment stays
-- unpaid until the card stand-in pays, which it never does)
create function elegir_como_pagar(p_deal_id uuid, p_como text) returns text language plpgsql as $$
declare d deals;
begin
  if auth.uid() is null then raise exception 'no_autenticado'; end if;
  if p_como is null or p_como not in ('tarjeta', 'por_fuera') then raise exception 'como_invalido'; end if;
  select * into d from deals where id = p_deal_id for update;
  if d.id is null then raise exception 'trato_inexistente'; end if;
  if auth.uid() not in (d.created_by, d.other_user_id) then raise exception 'no_sos_parte'; end if;
  if d.status not in ('pending', 'accepted') then raise exception 'trato_cerrado'; end if;
  if d.dispute_opened_at is not null then raise exception 'en_disputa'; end if;
  if p_como = 'tarjeta' then
    if not cobra_con_tarjeta(coalesce(d.provider_id, d.other_user_id)) then
      raise exception 'no_se_puede_proteger' using hint = 'La tarjeta no está disponible ahora.';
    end if;
    update deals set pago_protegido_pedido_at = now(), pago_por_fuera_elegido_at = null, pago_por_fuera_por = null where id = d.id;
  else
    update deals set pago_por_fuera_elegido_at = now(), pago_por_fuera_por = auth.uid(), pago_protegido_pedido_at = null where id = d.id;
  end if;
  return 'ok';
end $$;
-- the connection with one person (RedDeConfianza.conexionCon: the profile's and the deal's "Nos conocemos"): none,
-- asked by the caller (pedido_enviado) or by the other (pedido_recibido), or connected, which counts once both have
-- their identity verified
create function conexion_con(p_user uuid) returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'user_id', p.id,
    'estado', case when c.estado = 'aceptada' then 'conectados' when c.de = auth.uid() then 'pedido_enviado'
                   when c.para = auth.uid() then 'pedido_recibido' else 'ninguna' end,
    'origen', c.origen, 'desde', c.created_at,
    'cuenta', coalesce(p.is_id_verified, false) and coalesce(yo.is_id_verified, false),
    'falta_verificar', case when not coalesce(p.is_id_verified, false) and not coalesce(yo.is_id_verified, false) then 'los_dos'
                            when not coalesce(yo.is_id_verified, false) then 'yo'
                            when not coalesce(p.is_id_verified, false) then 'otro' end)
  from profiles p join profiles yo on yo.id = auth.uid()
  left join conexiones c on c.estado in ('pendiente', 'aceptada')
    and ((c.de = auth.uid() and c.para = p.id) or (c.de = p.id and c.para = auth.uid()))
  where p.id = p_user $$;
-- the people connected with both the caller and p_user (RedDeConfianza.conocidosEnComun, the profile's line): up to
-- three named, the rest counted; on one's own profile only how many one is connected with (es_yo)
create function conocidos_en_comun(p_user uuid) returns jsonb language sql stable as $$
  with suyos as (select case when c.de = p_user then c.para else c.de end id from conexiones c
                 where c.estado = 'aceptada' and p_user in (c.de, c.para)),
       mios as (select case when c.de = auth.uid() then c.para else c.de end id from conexiones c
                where c.estado = 'aceptada' and auth.uid() in (c.de, c.para)),
       comunes as (select p.* from profiles p where p.id in (select id from suyos) and p.id in (select id from mios))
  select case when p_user = auth.uid() then jsonb_build_object('ok', true, 'activo', true, 'es_yo', true,
      'total', (select count(*) from suyos))
    else jsonb_build_object('ok', true, 'activo', true, 'es_yo', false, 'total', (select count(*) from comunes),
      'destacados', coalesce((select jsonb_agg(jsonb_build_object('user_id', x.id, 'nombre', x.full_name,
                     'sin_nombre', x.full_name is null, 'avatar_url', x.avatar_url))
                   from (select * from comunes where full_name is not null order by full_name limit 3) x), '[]'::jsonb),
      'resto', (select count(*) from comunes) - least(3, (select count(*) from comunes where full_name is not null)),
      'avatares', coalesce((select jsonb_agg(x.avatar_url) from (select avatar_url from comunes where avatar_url is not null limit 3) x), '[]'::jsonb))
  end $$;
-- leaving one's barrio (RedBarriosApi.salir) and cancelling a barrio invitation one sent while pending
-- (RedBarriosApi.cancelarInvitacion)
create function salir_de_mi_barrio() returns jsonb language plpgsql as $$
begin
  delete from barrio_vecinos where user_id = auth.uid();
  if not found then return jsonb_build_object('ok', false, 'reason', 'sin_barrio'); end if;
  return jsonb_build_object('ok', true, 'activo', true);
end $$;
create function cancelar_invitacion_de_barrio(p_id text) returns jsonb language plpgsql as $$
declare i barrio_invitaciones;
begin
  select * into i from barrio_invitaciones where id::text = lower(p_id) and de_id = auth.uid();
  if i.id is null then return jsonb_build_object('ok', false, 'reason', 'no_existe'); end if;
  if i.estado <> 'pendiente' then return jsonb_build_object('ok', false, 'reason', 'ya_no_esta_pendiente'); end if;
  update barrio_invitaciones set estado = 'cancelada' where id = i.id;
  return jsonb_build_object('ok', true, 'activo', true);
end $$;
-- a reminder to someone one invited (RedDeConfianza.recordar, the invite screen's row): a notification to the
-- invitee (profiles.referred_by is the caller), at most one every 3 days (muy_pronto, with the next date)
create function recordar_a_mi_invitado(p_referred uuid) returns jsonb language plpgsql as $$
declare ultimo timestamptz;
begin
  if not exists (select 1 from profiles where id = p_referred and referred_by = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_es_tu_invitado', 'mensaje', 'Esa persona no entró con tu invitación.');
  end if;
  select max(created_at) into ultimo from notifications where user_id = p_referred and type = 'red_recordatorio'
     and data->>'de' = auth.uid()::text;
  if ultimo > now() - interval '3 days' then
    return jsonb_build_object('ok', false, 'reason', 'muy_pronto', 'proximo_desde', ultimo + interval '3 days');
  end if;
  insert into notifications (user_id, type, title, body, data)
    select p_referred, 'red_recordatorio', coalesce(p.full_name, 'Quien te invitó') || ' te recuerda terminar tu perfil',
           'Completá tu perfil para que tu red cuente.', jsonb_build_object('de', auth.uid())
    from profiles p where p.id = auth.uid();
  return jsonb_build_object('ok', true);
end $$;

-- the rest of the rpc functions the app calls: content filter, market signals, deal turns, errands, profile, chat
-- search and the card functions (these answer "not available": no card processor stands behind this backend)

-- the content filter (FiltroDeContenido.loQueNoSePublica): the terms the team keeps out, each with its severity
-- ('hard' stops the text) and category; the answer is "<severity>|<category>" of the first term the text holds
-- (hard ones first), null when it holds none
create table banned_content (term text primary key, severity text not null default 'hard', category text not null);
create function check_banned_content_v2(input text) returns text language sql stable as $$
  select b.severity || '|' || b.category from banned_content b
   where strpos(lower(input), lower(b.term)) > 0 order by b.severity = 'hard' desc, b.term limit 1 $$;

-- a category's market signal (get_category_signal: MarketSignal's shape): the open requests in it (demand), the
-- providers with an active service in it (supply) and the requests of the last 30 days (searches), in p_canton
-- when given; no search volume or trend is kept here, so the opportunity is 'normal'
create function get_category_signal(p_category text, p_canton text default null) returns jsonb language sql stable as $$
  select jsonb_build_object(
    'demand', (select count(*) from solicitudes s where s.category = p_category and s.status = 'open'
                 and (p_canton is null or s.canton = p_canton)),
    'supply', (select count(distinct v.provider_id) from services v where v.category = p_category and v.is_active
                 and v.status = 'active' and v.deleted_at is null and (p_canton is null or v.canton = p_canton)),
    'searches', (select count(*) from solicitudes s where s.category = p_category and s.created_at > now() - interval '30 days'
                   and (p_canton is null or s.canton = p_canton)),
    'opportunity', 'normal') $$;


-- the profile-completion reward (ClaimProfileRewardCoroutine, ClaimRewardResult's total_credited): once the caller's
-- profile has a name, photo, bio, category and canton, the first claim credits the camarones of app_config
-- 'credit_pricing' profile_complete_bonus (none configured: nothing) as a 'profile_complete_bonus' movement
create function claim_profile_completion_reward() returns jsonb language plpgsql as $$
declare bono int := coalesce((select (value->>'profile_complete_bonus')::int from app_config where key = 'credit_pricing'), 0);
begin
  if bono <= 0 or exists (select 1 from wallet_transactions where user_id = auth.uid() and type = 'profile_complete_bonus')
     or not exists (select 1 from profiles where id = auth.uid() and full_name is not null and avatar_url is not null
                      and bio is not null and category is not null and canton is not null) then
    return jsonb_build_object('total_credited', 0);
  end if;
  update profiles set referral_credits = coalesce(referral_credits, 0) + bono where id = auth.uid();
  insert into wallet_transactions (user_id, amount, type) values (auth.uid(), bono, 'profile_complete_bonus');
  return jsonb_build_object('total_credited', bono);
end $$;

-- how a client comes (ComoVieneElCliente.de): identity verified, the deals closed as client, the ratings providers
-- gave the client, an account of the last 30 days, and the unpaid-deal reports the team confirmed (confirmado_at)
alter table no_pago_reportes add column confirmado_at timestamptz;
create function como_viene_el_cliente(p_cliente uuid) returns jsonb language sql stable as $$
  select jsonb_build_object('verificado', coalesce(p.is_id_verified, false),
    'tratos_cerrados', (select count(*) from deals d where coalesce(d.client_id, d.created_by) = p.id and d.status = 'completed'),
    'calificacion_como_cliente', (select jsonb_build_object('promedio', round(avg(r.rating), 1), 'cantidad', count(*))
        from reviews r left join deals d on d.id = r.deal_id left join solicitudes s on s.id = r.solicitud_id
       where r.reviewed_id = p.id and p.id in (coalesce(d.client_id, d.created_by), s.client_id)),
    'cuenta_nueva', p.created_at > now() - interval '30 days',
    'no_pago_confirmados', (select count(*) from no_pago_reportes n join deals d on d.id = n.deal_id
                             where coalesce(d.client_id, d.created_by) = p.id and n.confirmado_at is not null))
  from profiles p where p.id = p_cliente $$;

-- the caller's own SINPE number (ProfileLoadContinuation's count_own_sinpe_in_window, read as SinpePropio)
create function count_own_sinpe_in_window() returns text language sql stable as $$
  select sinpe_number from profiles where id = auth.uid() $$;

-- a deal's turn for p_user (TurnoDelTrato's Turno): step of 4 (1 the proposal, 2 the work, 3 the client's
-- confirmation, 4 payment and rating) and what p_user does now; a dispute blocks it, a cancellation asked waits for
-- the other side; no payment of the app stands behind a deal here, so no pago_protegido is answered
create function turno_del_trato(d deals, p_user uuid) returns jsonb language sql stable as $$
  with t as (
    select coalesce(d.client_id, d.created_by) as cliente, coalesce(d.provider_id, d.other_user_id) as proveedor,
           case when coalesce(d.provider_id, d.other_user_id) = d.created_by then d.creator_confirmed_complete
                else d.other_confirmed_complete end as entregado,
           exists (select 1 from deal_checkpoints c where c.deal_id = d.id and c.completed_at is null) as hitos),
  k as (
    select case
      when d.status = 'pending' then case when p_user = d.created_by then 'esperando' else 'responder_propuesta' end
      when d.status = 'accepted' and d.dispute_opened_at is not null then null
      when d.status = 'accepted' and d.cancel_requested_by is not null then
        case when p_user = d.cancel_requested_by then 'pedi_cancelar' else 'responder_cancelacion' end
      when d.status = 'accepted' and not coalesce(t.entregado, false) then
        case when p_user = t.proveedor then case when t.hitos then 'hitos_pendientes' else 'marcar_entregado' end else 'esperando' end
      when d.status = 'accepted' then case when p_user = t.cliente then 'confirmar_trabajo_hecho' else 'esperando' end
      when d.status = 'completed' and not coalesce(d.payment_confirmed, false) then case
        when p_user = t.proveedor and not coalesce(d.provider_payment_confirmed, false) then 'confirmar_recibo_pago_proveedor'
        when p_user = t.cliente and not coalesce(d.client_payment_confirmed, false) then 'confirmar_recibo_pago'
        else 'esperando' end
      when d.status = 'completed' and not exists (select 1 from reviews r where r.deal_id = d.id and r.reviewer_id = p_user)
        then 'calificar'
    end as clave, t.entregado from t)
  select jsonb_build_object('total', 4,
    'step', case when d.status = 'pending' then 1 when d.status = 'completed' then 4
                 when coalesce(k.entregado, false) then 3 else 2 end,
    'headline_key', k.clave, 'my_turn', k.clave is not null and k.clave not in ('esperando', 'pedi_cancelar'),
    'cta_key', case when k.clave = 'calificar' then 'rate' end,
    'blocked_by', case when d.status = 'accepted' and d.dispute_opened_at is not null then 'disputa' end)
  from k $$;
-- the turns of several deals at once (TurnoDelTrato.porLote): [{deal_id, turno}] for the deals the caller and
-- p_user_id are both part of
create function deal_turn_batch(p_deal_ids uuid[], p_user_id uuid) returns jsonb language sql stable as $$
  select coalesce(jsonb_agg(jsonb_build_object('deal_id', d.id, 'turno', turno_del_trato(d, p_user_id))), '[]'::jsonb)
  from deals d where d.id = any(p_deal_ids) and auth.uid() in (d.created_by, d.other_user_id)
    and p_user_id in (d.created_by, d.other_user_id) $$;

-- card payments: no card processor stands behind this backend. The commission of a card-paid deal
-- (PapelDelTratoViewModel) is the caller's connected account's; the app's general fee (onvo_app_fee_percent) is
-- none; whether a deal's provider takes cards follows cobra_con_tarjeta; errands are not paid by card
create function deal_commission_percent() returns numeric language sql stable as $$
  select app_fee_percent from onvo_cuentas_conectadas where user_id = auth.uid() $$;
create function onvo_app_fee_percent() returns numeric language sql stable as $$ select null::numeric $$;
create function el_proveedor_cobra_con_tarjeta(p_deal_id uuid) returns boolean language sql stable as $$
  select coalesce((select cobra_con_tarjeta(coalesce(d.provider_id, d.other_user_id)) from deals d
                    where d.id = p_deal_id and auth.uid() in (d.created_by, d.other_user_id)), false) $$;
create function mandado_tarjeta_disponible() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'disponible', false) $$;
-- asking to take card payments (PedidoTarjetaLoader, MoneyWalletScreen.fetchCardOrder): a verified identity's
-- request is kept 'pedido'; with no card processor here none is ever made active (that is an active connected
-- account, onvo_cuentas_conectadas)
create table pedidos_pagos_con_tarjeta (user_id uuid primary key references profiles on delete cascade,
  estado text not null default 'pedido', pedido_at timestamptz not null default now(), resuelto_at timestamptz);
create function mi_pedido_pagos_con_tarjeta() returns jsonb language sql stable as $$
  select case
    when exists (select 1 from onvo_cuentas_conectadas where user_id = auth.uid() and estado = 'active')
      then jsonb_build_object('estado', 'activo')
    else coalesce((select jsonb_build_object('estado', estado, 'pedido_at', pedido_at, 'resuelto_at', resuelto_at)
                   from pedidos_pagos_con_tarjeta where user_id = auth.uid()), jsonb_build_object('estado', 'puede_pedir'))
  end $$;
create function pedir_pagos_con_tarjeta() returns jsonb language plpgsql as $$
begin
  if not exists (select 1 from profiles where id = auth.uid() and coalesce(is_id_verified, false)) then
    return jsonb_build_object('estado', 'falta_verificar');
  end if;
  insert into pedidos_pagos_con_tarjeta (user_id) values (auth.uid()) on conflict do nothing;
  return mi_pedido_pagos_con_tarjeta();
end $$;

-- errands: the buyer disputes a purchase step (SytetoTarjetaRed.disputarCompra) once all steps are done
-- and before confirming receipt: the deal's dispute opens and the reason is kept for the team
create function mandado_disputar_compra(p_hito uuid, p_motivo text) returns jsonb language plpgsql as $$
declare c deal_checkpoints; d deals;
begin
  if length(trim(coalesce(p_motivo, ''))) not between 5 and 300 then return jsonb_build_object('ok', false, 'reason', 'motivo'); end if;
  select * into c from deal_checkpoints where id = p_hito;
  select * into d from deals where id = c.deal_id for update;
  if d.id is null or c.monto_comprado is null or auth.uid() is distinct from d.client_id then
    return jsonb_build_object('ok', false, 'reason', 'sin_compra');
  end if;
  if d.status = 'completed' or (case when d.client_id = d.created_by then d.creator_confirmed_complete
                                     else d.other_confirmed_complete end) then
    return jsonb_build_object('ok', false, 'reason', 'ya_se_recibio');
  end if;
  if exists (select 1 from deal_checkpoints o where o.deal_id = d.id and o.completed_at is null) then
    return jsonb_build_object('ok', false, 'reason', 'no_ha_terminado');
  end if;
  update deals set dispute_opened_at = coalesce(dispute_opened_at, now()) where id = d.id;
  insert into payment_disputes (work_id, work_type, reporter_id, note) values (d.id, 'deal', auth.uid(), trim(p_motivo));
  return jsonb_build_object('ok', true);
end $$;
-- an errand's private part (SytetoRed.privado) for its owner or doer: where it starts and ends on the map, the note
-- and the names of who hands it over and receives it are not kept here (pedir_mandado keeps the destination as text)
create function mandado_privado(p_solicitud uuid) returns jsonb language sql stable as $$
  select coalesce((select jsonb_build_object('ok', true, 'activo', true,
                     'como', case when s.client_id = auth.uid() then 'dueno' else 'quien_lo_hace' end)
                   from solicitudes s where s.id = p_solicitud and s.tipo = 'mandado' and auth.uid() in (s.client_id, s.provider_id)),
                  jsonb_build_object('ok', false, 'reason', 'no_disponible')) $$;
-- whether to ask the caller "¿Hacés syteto?" (SytetoRed.pregunta): while the profile has no answer (hace_syteto)
alter table profiles add column if not exists hace_syteto boolean;
create function pregunta_hace_syteto() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'preguntar', hace_syteto is null) from profiles where id = auth.uid() $$;
-- an errand's live state (MandadoVivo, MandadoQueHago): its latest deal, the steps done, the current one, the phase
-- (all steps done: falta confirmar; the deal completed: the payment, then the rating, then closed) and what blocks it
create function mandado_estado(s solicitudes) returns jsonb language sql stable as $$
  select jsonb_build_object('id', s.id, 'tipo', coalesce(s.mandado_tipo, 'otro'), 'titulo', s.title,
    'estado', case when d.id is not null then 'en_curso'
                   when exists (select 1 from deals o where o.solicitud_id = s.id and o.status = 'pending'
                                  and not coalesce(o.superseded, false)) then 'con_ofertas' else 'esperando' end,
    'ofertas', (select count(*) from deals o where o.solicitud_id = s.id and o.status = 'pending' and not coalesce(o.superseded, false)),
    'trato_id', d.id, 'pasos_hechos', p.hechos, 'pasos_total', p.total,
    'paso_actual', (select c.title from deal_checkpoints c where c.deal_id = d.id and c.completed_at is null order by c.order_index limit 1),
    'fase', case when d.status = 'cancelled' then 'cancelado'
                 when d.status = 'completed' and not coalesce(d.payment_confirmed, false) then 'falta_confirmar_cobro'
                 when d.status = 'completed' and not exists (select 1 from reviews r where r.deal_id = d.id and r.reviewer_id = auth.uid())
                   then 'calificar'
                 when d.status = 'completed' then 'cerrado'
                 when p.total > 0 and p.hechos >= p.total then 'entregado_falta_confirmar' end,
    'bloqueo', case when d.dispute_opened_at is not null then 'disputa' when d.cancel_requested_by is not null then 'cancelacion_pedida' end,
    'pago_confirmado', coalesce(d.payment_confirmed, false))
  from (select 1) uno
    left join lateral (select * from deals x where x.solicitud_id = s.id and x.status in ('accepted', 'completed', 'cancelled')
                         order by x.created_at desc limit 1) d on true
    left join lateral (select count(c.completed_at) as hechos, count(c.id) as total from deal_checkpoints c where c.deal_id = d.id) p on true $$;
-- the caller's own live errands (SytetoRed.vivos): open or in progress, not yet closed, newest first, with who does it
create function mis_syteto_vivos() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'syteto', coalesce(jsonb_agg(
           v.estado || jsonb_build_object('quien_lo_hace', q.full_name) order by s.created_at desc), '[]'::jsonb))
  from solicitudes s cross join lateral (select mandado_estado(s) as estado) v left join profiles q on q.id = s.provider_id
  where s.tipo = 'mandado' and s.client_id = auth.uid() and s.status in ('open', 'in_progress')
    and v.estado->>'fase' is distinct from 'cerrado' and v.estado->>'fase' is distinct from 'cancelado' $$;
-- the errands the caller is doing (SytetoRed.queHago): taken, not yet closed, newest first, with whom it is for
create function syteto_que_hago() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'syteto', coalesce(jsonb_agg(
           v.estado || jsonb_build_object('para', q.full_name) order by s.created_at desc), '[]'::jsonb))
  from solicitudes s cross join lateral (select mandado_estado(s) as estado) v join profiles q on q.id = s.client_id
  where s.tipo = 'mandado' and s.provider_id = auth.uid() and s.status = 'in_progress'
    and v.estado->>'fase' is distinct from 'cerrado' and v.estado->>'fase' is distinct from 'cancelado' $$;

-- the profile: the caller's «Inscrito en Hacienda» seal (SelloHacienda.MiSello): on with the feature flag
-- sello_hacienda; in force once the saved padrón has the caller registered (inscrito_hacienda_at), shown unless the
-- tax profile's mostrar_sello is off; the way there (camino) without it; the identity's cédula against the tax
-- profile's (didit) and a cédula photo waiting for review (en_cola)
create function mi_sello() returns jsonb language sql stable as $$
  select jsonb_build_object(
    'prendida', coalesce((select value->'sello_hacienda' = 'true'::jsonb from app_config where key = 'feature_flags'), false),
    'vigente', p.inscrito_hacienda_at is not null,
    'mostrar', p.inscrito_hacienda_at is not null and coalesce(t.mostrar_sello, true),
    'publico', p.inscrito_hacienda_at is not null and coalesce(t.mostrar_sello, true),
    'mostrar_en_perfil', t.mostrar_sello, 'fuente', p.inscrito_hacienda_fuente, 'regimen', p.regimen_padron,
    'desde', p.inscrito_hacienda_at,
    'camino', case when t.user_id is null then 'sin_perfil' when p.inscrito_hacienda_at is not null then 'listo'
                   when not coalesce(p.is_id_verified, false) and i.id is null and t.cedula_photo_path is null then 'verificar_identidad'
                   when p.inscrito_hacienda_fuente is not null then 'no_inscrito' else 'esperando_padron' end,
    'didit', case when i.id is not null then case when i.cedula_normalizada = regexp_replace(t.cedula, '\D', '', 'g')
                                                  then 'coincide' else 'no_coincide' end end,
    'hacienda', case when p.inscrito_hacienda_at is not null then 'coincide' end,
    'en_cola', t.verification_status = 'pending' and t.cedula_photo_path is not null)
  from profiles p left join tax_profiles t on t.user_id = p.id
    left join lateral (select * from identity_verifications v where v.user_id = p.id and v.status in ('approved', 'verified')
                         order by v.created_at desc limit 1) i on true
  where p.id = auth.uid() $$;
-- the services waiting for the caller's identity check (VerificarParaOfrecer.pendiente): on with the feature flag
-- verificar_para_ofrecer; they stay on the market 7 days after the first of them was published (gracia_hasta)
create function mi_verificacion_pendiente() returns jsonb language sql stable as $$
  select jsonb_build_object(
    'verificar_para_ofrecer', coalesce((select value->'verificar_para_ofrecer' = 'true'::jsonb from app_config
                                        where key = 'feature_flags'), false),
    'servicios_en_espera', count(*), 'gracia_hasta', (min(created_at) + interval '7 days')::text)
  from services where provider_id = auth.uid() and espera_verificacion and deleted_at is null $$;
-- the team's errands for a user (EncargosRepository.loadEncargos): rows an operator writes
create table encargos (id uuid primary key default gen_random_uuid(), user_id uuid not null references profiles on delete cascade,
  titulo text not null, cuerpo text not null, icono text, boton text not null, destino text not null, destino_id text,
  regla_cumplido text, created_at timestamptz not null default now());

-- chat: searching the caller's messages (ChatListViewModel.searchMessages, MessageSearchHit's shape): those sent or
-- received and not deleted on the caller's side whose text holds p_query, newest first, at most 50
create function search_my_messages(p_query text) returns table (id uuid, sender_id uuid, other_user_id uuid, content text,
    service_id uuid, solicitud_id uuid, created_at timestamptz) language sql stable as $$
  select m.id, m.sender_id, case when m.sender_id = auth.uid() then m.receiver_id else m.sender_id end, m.content,
         m.service_id, m.solicitud_id, m.created_at
  from messages m
  where coalesce(trim(p_query), '') <> '' and strpos(lower(m.content), lower(trim(p_query))) > 0
    and ((m.sender_id = auth.uid() and not coalesce(m.deleted_by_sender, false))
      or (m.receiver_id = auth.uid() and not coalesce(m.deleted_by_receiver, false)))
  order by m.created_at desc limit 50 $$;

-- the network's recommendations (RedFase3Api, RecomendarAlCierreApi) and the reach of a question (cuantos_preguntaria)
-- a recommendation from de about para in one trade, up to red3_cupo_total() per recommender and trade; one made at a
-- deal's close (deal_id) is kept but shows only once both are verified and para rated that deal too (red3_publicada)
create table recomendaciones_de_la_red (id uuid primary key default gen_random_uuid(),
  de uuid not null references profiles on delete cascade, para uuid not null references profiles on delete cascade,
  categoria text not null, como text, texto text not null, deal_id uuid references deals on delete set null,
  created_at timestamptz not null default now(), unique (de, para, categoria));
create function red3_cupo_total() returns int language sql immutable as $$ select 3 $$;
create function red3_mi_red() returns setof uuid language sql stable as $$
  select case when de = auth.uid() then para else de end from conexiones where estado = 'aceptada' and auth.uid() in (de, para) $$;
create function red3_persona(p_id uuid) returns jsonb language sql stable as $$
  select jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'sin_nombre', coalesce(trim(p.full_name), '') = '')
  from profiles p where p.id = p_id $$;
create function red3_categoria_nombre(p_categoria text) returns text language sql stable as $$
  select coalesce((select coalesce(display_name, name) from categories where name = p_categoria), p_categoria) $$;
-- the caller's quota in a trade, and whether p_para already has the caller's recommendation in it
create function red3_cupo(p_categoria text, p_para uuid default null) returns jsonb language sql stable as $$
  with u as (select count(*)::int as usadas, bool_or(para = p_para) as ya from recomendaciones_de_la_red
             where de = auth.uid() and categoria = p_categoria)
  select jsonb_build_object('categoria', p_categoria, 'categoria_nombre', red3_categoria_nombre(p_categoria),
    'usadas', u.usadas, 'total', red3_cupo_total(), 'quedan', greatest(red3_cupo_total() - u.usadas, 0),
    'ya_recomendada', coalesce(u.ya, false), 'disponible', not coalesce(u.ya, false) and u.usadas < red3_cupo_total())
  from u $$;
create function red3_falta(r recomendaciones_de_la_red) returns text language sql stable as $$
  select case when not coalesce((select is_id_verified from profiles where id = r.de), false) then 'yo'
              when not coalesce((select is_id_verified from profiles where id = r.para), false) then 'otro'
              when not exists (select 1 from reviews v where v.deal_id = r.deal_id and v.reviewer_id = r.para) then 'sobre' end $$;
create function red3_publicada(r recomendaciones_de_la_red) returns boolean language sql stable as $$
  select r.deal_id is null or red3_falta(r) is null $$;
-- the people one's question would reach: one's accepted connections (the category does not narrow it)
create function cuantos_preguntaria(p_categoria text default null) returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'privada', false, 'categoria', p_categoria,
                            'total', (select count(*) from red3_mi_red())) $$;
-- the recommend sheet for p_user: the trades of their active services with the caller's quota in each, the deals the
-- caller hired them for, and how they know each other; only a connection of the caller may recommend
create function opciones_para_recomendar(p_user uuid) returns jsonb language sql stable as $$
  with tratos as (select count(*)::int as n from deals where client_id = auth.uid() and provider_id = p_user and status = 'completed')
  select case
    when p_user = auth.uid() then jsonb_build_object('ok', true, 'activo', true, 'puede', false, 'mensaje', 'No te podés recomendar a vos.')
    when p_user not in (select red3_mi_red()) then jsonb_build_object('ok', true, 'activo', true, 'puede', false,
      'mensaje', 'Solo podés recomendar a gente de tu red.')
    else jsonb_build_object('ok', true, 'activo', true, 'puede', true, 'persona', red3_persona(p_user),
      'tratos_juntos', (select n from tratos), 'como_sugerido', case when (select n from tratos) > 0 then 'trabajo' else 'de_antes' end,
      'categorias', coalesce((select jsonb_agg(red3_cupo(c, p_user) order by c) from (select distinct category as c from services
         where provider_id = p_user and is_active and deleted_at is null and category is not null) s), '[]'::jsonb)) end $$;
-- recommending a connection in one of their trades (texto blank: "Lo recomiendo")
create function recomendar(p_user uuid, p_categoria text, p_como text, p_texto text) returns jsonb language plpgsql as $$
declare cupo jsonb := red3_cupo(p_categoria, p_user); nueva uuid;
begin
  if p_user = auth.uid() or p_user not in (select red3_mi_red()) then
    return jsonb_build_object('ok', false, 'reason', 'no_corresponde', 'mensaje', 'Solo podés recomendar a gente de tu red.');
  end if;
  if length(trim(coalesce(p_texto, ''))) > 280 then
    return jsonb_build_object('ok', false, 'reason', 'texto_largo', 'mensaje', 'La recomendación puede tener hasta 280 letras.');
  end if;
  if (cupo->>'ya_recomendada')::boolean then
    return jsonb_build_object('ok', false, 'reason', 'ya_recomendada', 'mensaje', 'Ya la recomendaste para ese oficio.');
  end if;
  if not (cupo->>'disponible')::boolean then
    return jsonb_build_object('ok', false, 'reason', 'cupo_lleno', 'mensaje', 'Ya usaste tus recomendaciones de ese oficio.');
  end if;
  insert into recomendaciones_de_la_red (de, para, categoria, como, texto)
    values (auth.uid(), p_user, p_categoria, p_como, coalesce(nullif(trim(p_texto), ''), 'Lo recomiendo')) returning id into nueva;
  return jsonb_build_object('ok', true, 'activo', true, 'cupo', red3_cupo(p_categoria, p_user),
    'recomendacion', jsonb_build_object('id', nueva, 'categoria', p_categoria, 'para', red3_persona(p_user)));
end $$;
-- taking back one's own recommendation (ya_estaba when it is gone already)
create function retirar_recomendacion(p_id uuid) returns jsonb language plpgsql as $$
begin
  delete from recomendaciones_de_la_red where id = p_id and de = auth.uid();
  if found then return jsonb_build_object('ok', true, 'activo', true, 'retirada', true); end if;
  if exists (select 1 from recomendaciones_de_la_red where id = p_id) then
    return jsonb_build_object('ok', false, 'reason', 'no_es_tuya', 'mensaje', 'Esa recomendación no es tuya.');
  end if;
  return jsonb_build_object('ok', true, 'activo', true, 'ya_estaba', true);
end $$;
-- the published recommendations about p_user: the caller's and their network's in full, newest first, the others counted
create function recomendaciones_de(p_user uuid) returns jsonb language sql stable as $$
  with pub as (select * from recomendaciones_de_la_red r where r.para = p_user and red3_publicada(r)),
  mias as (select * from pub where de = auth.uid() or de in (select red3_mi_red()))
  select jsonb_build_object('ok', true, 'activo', true,
    'puedo_recomendar', p_user <> auth.uid() and p_user in (select red3_mi_red()),
    'fuera_de_tu_red', (select count(*) from pub) - (select count(*) from mias),
    'de_tu_red', coalesce((select jsonb_agg(jsonb_build_object('id', m.id, 'es_mia', m.de = auth.uid(), 'texto', m.texto,
        'como', m.como, 'categoria', m.categoria, 'categoria_nombre', red3_categoria_nombre(m.categoria),
        'mes', to_char(m.created_at at time zone 'America/Costa_Rica', 'YYYY-MM'), 'persona', red3_persona(m.de))
      order by m.created_at desc) from mias m), '[]'::jsonb)) $$;
-- the completed deals in which people of the caller's network hired p_user: how many, how many people, up to 3 of them
create function tratos_con_tu_red(p_user uuid) returns jsonb language sql stable as $$
  with t as (select client_id, created_at from deals where provider_id = p_user and status = 'completed'
             and client_id in (select red3_mi_red())),
  g as (select client_id, max(created_at) as ultimo from t group by client_id)
  select jsonb_build_object('ok', true, 'activo', true, 'limitado', false, 'total', (select count(*) from t),
    'gente', (select count(*) from g),
    'personas', coalesce((select jsonb_agg(red3_persona(client_id) order by ultimo desc)
                          from (select * from g order by ultimo desc limit 3) x), '[]'::jsonb)) $$;
-- p_user's reviews, those written by the caller's network first, then newest; up to p_limite
create function resenas_con_tu_red(p_user uuid, p_limite int default 20) returns jsonb language sql stable as $$
  with r as (select v.id, v.created_at, v.reviewer_id in (select red3_mi_red()) as de_red from reviews v where v.reviewed_id = p_user)
  select jsonb_build_object('ok', true, 'activo', true, 'total', (select count(*) from r),
    'de_tu_red_total', (select count(*) from r where de_red),
    'resenas', coalesce((select jsonb_agg(jsonb_build_object('id', id, 'de_tu_red', de_red) order by de_red desc, created_at desc)
                         from (select * from r order by de_red desc, created_at desc limit p_limite) x), '[]'::jsonb)) $$;
-- the deal the caller closed as its client: the provider to recommend in the deal's trade (its service's, else its
-- solicitud's, else the provider's, else of their newest active service), with the caller's review of it as the text to start from; none once recommended
-- there or with the trade's quota used
create function red3_trato(p_deal uuid) returns table (para uuid, categoria text) language sql stable as $$
  select d.provider_id, coalesce(s.category, so.category, p.category, (select category from services where provider_id = d.provider_id
                                   and is_active and deleted_at is null and category is not null order by created_at desc limit 1))
  from deals d left join services s on s.id = d.service_id left join solicitudes so on so.id = d.solicitud_id
    join profiles p on p.id = d.provider_id
  where d.id = p_deal and d.client_id = auth.uid() and d.provider_id <> auth.uid() and d.status = 'completed' $$;
create function oferta_recomendar_al_cierre(p_deal uuid) returns jsonb language sql stable as $$
  select coalesce((select jsonb_build_object('ok', true, 'activo', true,
      'ofrece', t.categoria is not null and (red3_cupo(t.categoria, t.para)->>'disponible')::boolean,
      'categoria', t.categoria, 'categoria_nombre', red3_categoria_nombre(t.categoria), 'persona', red3_persona(t.para),
      'yo_verificado', coalesce((select is_id_verified from profiles where id = auth.uid()), false),
      'comentario', (select comment from reviews where deal_id = p_deal and reviewer_id = auth.uid() order by created_at desc limit 1))
    from red3_trato(p_deal) t), jsonb_build_object('ok', true, 'activo', true, 'ofrece', false)) $$;
-- recommending the deal's provider: published at once, or kept until the caller (yo) or the provider (otro) is verified
-- or the provider has rated the deal too (sobre)
create function recomendar_al_cierre(p_deal uuid, p_texto text) returns jsonb language plpgsql as $$
declare t record; cupo jsonb; r recomendaciones_de_la_red;
begin
  select * into t from red3_trato(p_deal);
  if t.para is null or t.categoria is null then
    return jsonb_build_object('ok', false, 'reason', 'no_corresponde', 'mensaje', 'Este trato no se puede recomendar.');
  end if;
  cupo := red3_cupo(t.categoria, t.para);
  if (cupo->>'ya_recomendada')::boolean then
    return jsonb_build_object('ok', false, 'reason', 'ya_recomendada', 'mensaje', 'Ya recomendaste a esta persona para ese oficio.');
  end if;
  if not (cupo->>'disponible')::boolean then
    return jsonb_build_object('ok', false, 'reason', 'cupo_lleno', 'mensaje', 'Ya usaste tus recomendaciones de ese oficio.');
  end if;
  insert into recomendaciones_de_la_red (de, para, categoria, como, texto, deal_id)
    values (auth.uid(), t.para, t.categoria, 'trabajo', coalesce(nullif(trim(p_texto), ''), 'Lo recomiendo'), p_deal) returning * into r;
  return jsonb_build_object('ok', true, 'activo', true, 'id', r.id,
    'estado', case when red3_publicada(r) then 'publicada' else 'guardada' end, 'falta', red3_falta(r));
end $$;

-- deal turns, "hago syteto", the errand's route points, arriving, the demand card's and the team errands' marks
-- one deal's turn (TurnoDelTrato.deTrato): as deal_turn_batch answers it for that deal; null when the caller or p_user_id
-- is not part of it
create function deal_turn(p_deal_id uuid, p_user_id uuid) returns jsonb language sql stable as $$
  select turno_del_trato(d, p_user_id) from deals d
  where d.id = p_deal_id and auth.uid() in (d.created_by, d.other_user_id) and p_user_id in (d.created_by, d.other_user_id) $$;
-- "hago syteto" on or off for the caller (SytetoRed.hagoSyteto): turning it on asks for a verified identity first
create function hago_syteto(p_si boolean) returns jsonb language plpgsql as $$
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'sin_sesion'); end if;
  if p_si and not exists (select 1 from profiles where id = auth.uid() and coalesce(is_id_verified, false)) then
    return jsonb_build_object('ok', false, 'reason', 'verificar_identidad');
  end if;
  update profiles set hace_syteto = p_si where id = auth.uid();
  return jsonb_build_object('ok', true, 'activo', true, 'hace_syteto', p_si);
end $$;
-- an errand's route points (SytetoRed.rutaPuntos) for its owner or doer: whether it is on the way and the doer's last
-- reported position; its stops have no position kept here (pedir_mandado keeps the destination as text), so none
create function mandado_ruta_puntos(p_solicitud uuid) returns jsonb language sql stable as $$
  select coalesce((select jsonb_build_object('ok', true, 'activo', true, 'en_camino', mandado_en_camino(s.id),
                     'desde', (select jsonb_build_object('lat', p.lat, 'lng', p.lng, 'precision_m', p.precision_m, 'rumbo', p.rumbo)
                                 from mandado_posiciones p where p.solicitud_id = s.id order by p.at desc, p.id desc limit 1),
                     'pendientes', '[]'::jsonb)
                   from solicitudes s where s.id = p_solicitud and s.tipo = 'mandado' and auth.uid() in (s.client_id, s.provider_id)),
                  jsonb_build_object('ok', false, 'reason', 'no_disponible')) $$;
-- the provider arrived (PasoLlegue.marcar): the deal's 'llegada' step done with the position, or without it and the
-- reason; once done it answers ya. Refusals raise the codes PasoLlegue.CODIGOS names; the flag is feature_flags'
-- paso_llegue
create function marcar_llegada(p_deal_id uuid, p_lat double precision default null, p_lng double precision default null,
                               p_motivo text default null) returns jsonb language plpgsql as $$
declare d deals; c deal_checkpoints;
begin
  if auth.uid() is null then raise exception 'no_autenticado'; end if;
  if coalesce((select value->'paso_llegue' from app_config where key = 'feature_flags'), 'false'::jsonb) <> 'true'::jsonb then
    raise exception 'llegada_apagada';
  end if;
  select * into d from deals where id = p_deal_id and auth.uid() in (created_by, other_user_id);
  if not found then raise exception 'no_sos_parte'; end if;
  if auth.uid() is distinct from coalesce(d.provider_id, d.other_user_id) then raise exception 'solo_la_proveedora'; end if;
  select * into c from deal_checkpoints where deal_id = d.id and tipo = 'llegada' order by order_index limit 1;
  if not found then raise exception 'sin_paso_de_llegada'; end if;
  if c.completed_at is not null then
    return jsonb_build_object('ok', true, 'ya', true, 'at', c.completed_at::text,
      'con_ubicacion', c.llegada_lat is not null and c.llegada_lng is not null, 'fuente', c.llegada_fuente);
  end if;
  if d.status in ('completed', 'cancelled') then raise exception 'trato_cerrado'; end if;
  if d.status <> 'accepted' then raise exception 'llegada_no_corresponde'; end if;
  if d.dispute_opened_at is not null then raise exception 'en_disputa'; end if;
  if d.cancel_requested_by is not null then raise exception 'cancelacion_pedida'; end if;
  update deal_checkpoints set completed_at = now(), llegada_lat = p_lat, llegada_lng = p_lng, llegada_fuente = 'rpc',
         llegada_motivo = case when p_lat is null or p_lng is null then p_motivo end, llegada_por = auth.uid()
   where id = c.id returning * into c;
  return jsonb_build_object('ok', true, 'ya', false, 'at', c.completed_at::text,
    'con_ubicacion', c.llegada_lat is not null and c.llegada_lng is not null, 'fuente', c.llegada_fuente);
end $$;
-- the demand card set aside (DismissDemandCardAction, PublishDemandCard): p_id is the card's id (its category); the
-- card stays away for the week it counts
create table demanda_descartada (user_id uuid not null references profiles on delete cascade, category text not null,
  created_at timestamptz not null default now(), primary key (user_id, category));
create function dismiss_demand_card(p_id text) returns void language sql as $$
  insert into demanda_descartada (user_id, category) values (auth.uid(), p_id)
  on conflict (user_id, category) do update set created_at = now() $$;
-- the demand card (LoadDemandCardAction): the caller's own category while the caller offers no active service in
-- it, others asked for it in the last 7 days and the caller has not set it aside in that week, with a draft service
-- to publish; null otherwise
create function get_my_demand_card() returns jsonb language sql stable as $$
  select jsonb_build_object('id', p.category, 'category', p.category, 'period', 'semana', 'demand_volume', n.total,
    'message', n.total || case when n.total = 1 then ' persona buscó ' else ' personas buscaron ' end
               || coalesce(c.display_name, p.category) || ' esta semana',
    'draft', jsonb_build_object('title', coalesce(c.display_name, p.category), 'category', p.category, 'canton', p.canton))
  from profiles p left join categories c on c.name = p.category,
       lateral (select count(*) as total from solicitudes s where s.category = p.category and s.client_id <> p.id
                  and s.created_at > now() - interval '7 days') n
  where p.id = auth.uid() and p.category is not null and n.total > 0
    and not exists (select 1 from services v where v.provider_id = p.id and v.category = p.category and v.is_active
                      and v.deleted_at is null)
    and not exists (select 1 from demanda_descartada x where x.user_id = p.id and x.category = p.category
                      and x.created_at > now() - interval '7 days') $$;
-- a team errand seen, touched or set aside by its user (EncargosRepository.marcarEncargo); one set aside leaves
-- mis_encargos
alter table encargos add column visto_at timestamptz, add column tocado_at timestamptz, add column descartado_at timestamptz;
create function marcar_encargo(p_encargo_id uuid, p_accion text) returns void language sql as $$
  update encargos set visto_at = case when p_accion = 'visto' then coalesce(visto_at, now()) else visto_at end,
                      tocado_at = case when p_accion = 'tocado' then now() else tocado_at end,
                      descartado_at = case when p_accion = 'descartado' then now() else descartado_at end
   where id = p_encargo_id and user_id = auth.uid() $$;
-- the team's errands for a user (EncargosRepository.loadEncargos, Encargo's shape), oldest first
create function mis_encargos() returns table (encargo_id uuid, titulo text, cuerpo text, icono text, boton text,
                                                         destino text, destino_id text, regla_cumplido text) language sql stable as $$
  select id, titulo, cuerpo, icono, boton, destino, destino_id, regla_cumplido from encargos
   where user_id = auth.uid() and descartado_at is null order by created_at $$;

-- trades between people who know each other (RedFase5Api, the "Mis trueques" screen and the profile's trueques section)
-- a trade: what the one who proposes (de) gives and what they get from the other (para); propuesto, then en_curso
-- (accepted) or rechazado, cancelado by either side, terminado once both marked it done; each side reviews it once
create table trueques (id uuid primary key default gen_random_uuid(),
  de uuid not null references profiles on delete cascade, para uuid not null references profiles on delete cascade,
  da_titulo text not null, da_detalle text, recibe_titulo text not null, recibe_detalle text,
  estado text not null default 'propuesto', terminado_de boolean not null default false,
  terminado_para boolean not null default false, created_at timestamptz not null default now(), terminado_at timestamptz);
create table trueque_resenas (trueque_id uuid not null references trueques on delete cascade,
  de uuid not null references profiles on delete cascade, para uuid not null references profiles on delete cascade,
  rating int not null, comentario text, created_at timestamptz not null default now(), primary key (trueque_id, de));
-- the trades are on while the remote config's "red_fase5" and "conexiones" switches are (RemoteConfig.redFase5)
create function trueque_activo() returns boolean language sql stable as $$
  select coalesce((select value -> 'red_fase5' = 'true'::jsonb and value -> 'conexiones' = 'true'::jsonb
    from app_config where key = 'feature_flags'), false) $$;
create function trueque_persona(p profiles) returns jsonb language sql stable as $$
  select jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'sin_nombre', nullif(trim(p.full_name), '') is null,
    'avatar_url', p.avatar_url) $$;
-- one trade as the caller sees it (ItemDeTrueque): "yo doy" is the caller's side
create function trueque_item(t trueques) returns jsonb language sql stable as $$
  select jsonb_build_object('id', t.id, 'estado', t.estado, 'yo_propuse', t.de = auth.uid(),
    'persona', (select trueque_persona(p) from profiles p where p.id = case when t.de = auth.uid() then t.para else t.de end),
    'yo_doy_titulo', case when t.de = auth.uid() then t.da_titulo else t.recibe_titulo end,
    'yo_doy_detalle', case when t.de = auth.uid() then t.da_detalle else t.recibe_detalle end,
    'otro_da_titulo', case when t.de = auth.uid() then t.recibe_titulo else t.da_titulo end,
    'otro_da_detalle', case when t.de = auth.uid() then t.recibe_detalle else t.da_detalle end,
    'terminado_yo', case when t.de = auth.uid() then t.terminado_de else t.terminado_para end,
    'terminado_otro', case when t.de = auth.uid() then t.terminado_para else t.terminado_de end,
    'resenaste', exists (select 1 from trueque_resenas r where r.trueque_id = t.id and r.de = auth.uid())) $$;
-- the caller's trade p_id and the answer to an action on it (RespuestaDeTrueque)
create function trueque_mio(p_id text) returns trueques language sql stable as $$
  select * from trueques t where t.id::text = lower(p_id) and auth.uid() in (t.de, t.para) $$;
create function trueque_respuesta(t trueques) returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true, 'id', t.id, 'estado', t.estado,
    'terminado_yo', case when t.de = auth.uid() then t.terminado_de else t.terminado_para end,
    'terminado_otro', case when t.de = auth.uid() then t.terminado_para else t.terminado_de end) $$;
create function trueque_error(p_reason text, p_mensaje text) returns jsonb language sql immutable as $$
  select jsonb_build_object('ok', false, 'reason', p_reason, 'mensaje', p_mensaje) $$;
-- an action that needs the trade open: a missing one (no_hay_trueque), a finished one (ya_terminado), a rejected or
-- cancelled one (no_esta_activo)
create function trueque_cerrado(t trueques) returns jsonb language sql immutable as $$
  select case when t.id is null then trueque_error('no_hay_trueque', 'Ese trueque ya no está.')
    when t.estado = 'terminado' then trueque_error('ya_terminado', 'Ese trueque ya terminó.')
    when t.estado not in ('propuesto', 'en_curso') then trueque_error('no_esta_activo', 'Ese trueque ya no sigue.') end $$;

-- "Mis trueques": the caller's trades in four sections, newest first
create function mis_trueques() returns jsonb language sql stable as $$
  select case when not trueque_activo() then jsonb_build_object('ok', true, 'activo', false) else
    jsonb_build_object('ok', true, 'activo', true,
      'propuestos_a_mi', coalesce((select jsonb_agg(trueque_item(t) order by t.created_at desc) from trueques t
                                   where t.para = auth.uid() and t.estado = 'propuesto'), '[]'::jsonb),
      'enviados', coalesce((select jsonb_agg(trueque_item(t) order by t.created_at desc) from trueques t
                            where t.de = auth.uid() and t.estado = 'propuesto'), '[]'::jsonb),
      'en_curso', coalesce((select jsonb_agg(trueque_item(t) order by t.created_at desc) from trueques t
                            where auth.uid() in (t.de, t.para) and t.estado = 'en_curso'), '[]'::jsonb),
      'terminados', coalesce((select jsonb_agg(trueque_item(t) order by t.terminado_at desc) from trueques t
                              where auth.uid() in (t.de, t.para) and t.estado = 'terminado'), '[]'::jsonb)) end $$;
-- another person's trades on their profile: how many they finished, the last 10 reviews they got (who wrote it, what
-- that person gave, the month) and whether the caller may propose one (connected with them)
create function trueques_de(p_user text) returns jsonb language sql stable as $$
  select case when not trueque_activo() then jsonb_build_object('ok', true, 'activo', false)
    when u.id is null then trueque_error('no_disponible', null) else
    jsonb_build_object('ok', true, 'activo', true,
      'terminados', (select count(*) from trueques t where u.id in (t.de, t.para) and t.estado = 'terminado'),
      'resenas', coalesce((select jsonb_agg(x.fila order by x.created_at desc) from (
          select jsonb_build_object('persona', trueque_persona(p), 'rating', r.rating, 'comentario', r.comentario,
                   'da_titulo', case when t.de = u.id then t.da_titulo else t.recibe_titulo end,
                   'mes', (array['enero', 'febrero', 'marzo', 'abril', 'mayo', 'junio', 'julio', 'agosto', 'septiembre',
                            'octubre', 'noviembre', 'diciembre'])[extract(month from r.created_at)::int]
                          || ' ' || extract(year from r.created_at)::int) fila, r.created_at
          from trueque_resenas r join trueques t on t.id = r.trueque_id join profiles p on p.id = r.de
          where r.para = u.id order by r.created_at desc limit 10) x), '[]'::jsonb),
      'puedo_proponer', u.id <> auth.uid() and exists (select 1 from conexiones c where c.estado = 'aceptada'
                          and ((c.de = auth.uid() and c.para = u.id) or (c.de = u.id and c.para = auth.uid())))) end
  from (select (select id from profiles where id::text = lower(p_user)) id) u $$;
-- proposing a trade to p_user: only to someone one is connected with, both with the identity verified (else
-- falta_verificar: yo, otro or los_dos), titles of 3 to 80 letters and details of up to 200
create function proponer_trueque(p_user text, p_da_titulo text, p_da_detalle text, p_recibe_titulo text,
  p_recibe_detalle text) returns jsonb language plpgsql as $$
declare yo profiles; otro profiles; t trueques;
begin
  if not trueque_activo() then return jsonb_build_object('ok', true, 'activo', false); end if;
  select * into yo from profiles where id = auth.uid();
  select * into otro from profiles where id::text = lower(p_user);
  if yo.id is null or otro.id is null or otro.id = yo.id then return trueque_error('no_disponible', null); end if;
  if not exists (select 1 from conexiones c where c.estado = 'aceptada'
                 and ((c.de = yo.id and c.para = otro.id) or (c.de = otro.id and c.para = yo.id))) then
    return trueque_error('no_se_conocen', 'Solo podés proponer trueques a personas que conocés en tu red.');
  end if;
  if not (coalesce(yo.is_id_verified, false) and coalesce(otro.is_id_verified, false)) then
    return trueque_error('falta_verificar', case when coalesce(otro.is_id_verified, false) then 'Verificá tu identidad para proponer trueques.'
        else 'Esa persona todavía no verificó su identidad.' end)
      || jsonb_build_object('falta_verificar', case when coalesce(yo.is_id_verified, false) then 'otro'
        when coalesce(otro.is_id_verified, false) then 'yo' else 'los_dos' end);
  end if;
  if char_length(trim(coalesce(p_da_titulo, ''))) not between 3 and 80 or char_length(trim(coalesce(p_recibe_titulo, ''))) not between 3 and 80
     or char_length(coalesce(p_da_detalle, '')) > 200 or char_length(coalesce(p_recibe_detalle, '')) > 200 then
    return trueque_error('texto_invalido', 'Revisá lo que das y lo que pedís.');
  end if;
  insert into trueques (de, para, da_titulo, da_detalle, recibe_titulo, recibe_detalle)
    values (yo.id, otro.id, trim(p_da_titulo), nullif(trim(p_da_detalle), ''), trim(p_recibe_titulo), nullif(trim(p_recibe_detalle), ''))
    returning * into t;
  return trueque_respuesta(t);
end $$;
-- accepting (en_curso) or rejecting a proposal one received, while it is still a proposal
create function responder_trueque(p_id text, p_acepta boolean) returns jsonb language plpgsql as $$
declare t trueques := trueque_mio(p_id);
begin
  if not trueque_activo() then return jsonb_build_object('ok', true, 'activo', false); end if;
  if t.id is null or t.para <> auth.uid() then return trueque_error('no_hay_trueque', 'Ese trueque ya no está.'); end if;
  if t.estado <> 'propuesto' then return trueque_error('ya_respondido', 'Ese trueque ya tuvo respuesta.'); end if;
  update trueques set estado = case when p_acepta then 'en_curso' else 'rechazado' end where id = t.id returning * into t;
  return trueque_respuesta(t);
end $$;
-- withdrawing a proposal or cancelling a trade in course, by either side
create function cancelar_trueque(p_id text) returns jsonb language plpgsql as $$
declare t trueques := trueque_mio(p_id);
begin
  if not trueque_activo() then return jsonb_build_object('ok', true, 'activo', false); end if;
  if trueque_cerrado(t) is not null then return trueque_cerrado(t); end if;
  update trueques set estado = 'cancelado' where id = t.id returning * into t;
  return trueque_respuesta(t);
end $$;
-- marking a trade in course as done on the caller's side; once both did, it is terminado
create function marcar_trueque_terminado(p_id text) returns jsonb language plpgsql as $$
declare t trueques := trueque_mio(p_id);
begin
  if not trueque_activo() then return jsonb_build_object('ok', true, 'activo', false); end if;
  if trueque_cerrado(t) is not null then return trueque_cerrado(t); end if;
  if t.estado = 'propuesto' then return trueque_error('sin_aceptar', 'Ese trueque todavía no fue aceptado.'); end if;
  update trueques set terminado_de = terminado_de or de = auth.uid(), terminado_para = terminado_para or para = auth.uid()
    where id = t.id returning * into t;
  if t.terminado_de and t.terminado_para then
    update trueques set estado = 'terminado', terminado_at = now() where id = t.id returning * into t;
  end if;
  return trueque_respuesta(t);
end $$;
-- the caller's review of a finished trade: 1 to 5 stars and a comment of up to 500 letters, once
create function resenar_trueque(p_id text, p_rating int, p_comentario text) returns jsonb language plpgsql as $$
declare t trueques := trueque_mio(p_id);
begin
  if not trueque_activo() then return jsonb_build_object('ok', true, 'activo', false); end if;
  if t.id is null then return trueque_error('no_hay_trueque', 'Ese trueque ya no está.'); end if;
  if t.estado <> 'terminado' then return trueque_error('todavia_no_termino', 'El trueque todavía no terminó.'); end if;
  if exists (select 1 from trueque_resenas where trueque_id = t.id and de = auth.uid()) then
    return trueque_error('ya_resenaste', 'Ya dejaste tu reseña.');
  end if;
  if p_rating is null or p_rating not between 1 and 5 or char_length(coalesce(p_comentario, '')) > 500 then
    return trueque_error('resena_invalida', 'Elegí de 1 a 5 estrellas.');
  end if;
  insert into trueque_resenas (trueque_id, de, para, rating, comentario)
    values (t.id, auth.uid(), case when t.de = auth.uid() then t.para else t.de end, p_rating, nullif(trim(p_comentario), ''));
  return trueque_respuesta(t) || jsonb_build_object('rating', p_rating);
end $$;

-- a barrio's saberes, the Embajador's manos as the helped side and the Embajador's side read them, the Embajador's chat, searching people and an invitation code's use
-- the neighbours' trades of a barrio (services of its neighbours; huecos: what its neighbours ask and none offers)
create function saberes_del_barrio(p_barrio uuid) returns table (categoria text, vecinos bigint, piden bigint) language sql stable as $$
  with ofrecen as (select s.category as categoria, count(distinct s.provider_id) as n from services s
                     join barrio_vecinos v on v.user_id = s.provider_id and v.barrio_id = p_barrio
                    where s.is_active and s.deleted_at is null and s.category is not null group by s.category),
       piden as (select o.category as categoria, count(distinct o.client_id) as n from solicitudes o
                   join barrio_vecinos v on v.user_id = o.client_id and v.barrio_id = p_barrio
                  where o.status = 'open' group by o.category)
  select coalesce(f.categoria, p.categoria), coalesce(f.n, 0), coalesce(p.n, 0)
  from ofrecen f full join piden p on p.categoria = f.categoria $$;
-- whether the caller may see a barrio's saberes: its neighbour, with identity verified, in an active barrio
create function saberes_puerta(b barrios) returns text language sql stable as $$
  select case when b.estado <> 'activa' then 'en_formacion'
              when not exists (select 1 from barrio_vecinos v where v.barrio_id = b.id and v.user_id = auth.uid()) then 'solo_vecinos'
              when not coalesce((select is_id_verified from profiles where id = auth.uid()), false) then 'falta_verificar' end $$;
-- the Álbum (RedSaberesApi.saberes, read by RedSaberes.estado and album): a cromo per trade offered, a hueco per trade asked and not offered
create function barrio_saberes(p_barrio text) returns jsonb language plpgsql stable as $$
declare b barrios; motivo text;
begin
  select * into b from barrios where id::text = p_barrio;
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'no_existe', 'mensaje', 'Ese barrio no existe.'); end if;
  motivo := saberes_puerta(b);
  if motivo is not null then return jsonb_build_object('ok', true, 'activo', true, 'visible', false, 'motivo', motivo); end if;
  return jsonb_build_object('ok', true, 'activo', true, 'visible', true,
    'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre),
    'resumen', jsonb_build_object('saberes', (select count(*) from saberes_del_barrio(b.id) where vecinos > 0),
                                  'faltan', (select count(*) from saberes_del_barrio(b.id) where vecinos = 0)),
    'falta', jsonb_build_object('alcance', 'barrio'), 'hay_mas', false,
    'cromos', coalesce((select jsonb_agg(jsonb_build_object('id', s.categoria, 'categoria', s.categoria,
                 'categoria_nombre', coalesce(c.display_name, s.categoria),
                 'estado', case when s.vecinos > 0 then 'saber' else 'hueco' end, 'vecinos', s.vecinos,
                 'demanda', jsonb_build_object('nivel', 'numero', 'personas', s.piden))
               order by s.vecinos = 0, coalesce(c.sort_order, 0), s.categoria)
             from saberes_del_barrio(b.id) s left join categories c on c.name = s.categoria), '[]'::jsonb));
end $$;
-- a trade of the barrio (RedSaberesApi.saber, read by RedSaberes.oficio): its neighbours who offer it, those the
-- caller is connected with first; the caller's own row apart; a hueco when nobody offers it
create function barrio_saber(p_barrio text, p_categoria text) returns jsonb language plpgsql stable as $$
declare b barrios; motivo text;
begin
  select * into b from barrios where id::text = p_barrio;
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'no_existe', 'mensaje', 'Ese barrio no existe.'); end if;
  motivo := saberes_puerta(b);
  if motivo is not null then return jsonb_build_object('ok', true, 'activo', true, 'visible', false, 'motivo', motivo); end if;
  return (with filas as (
    select distinct on (p.id) p.id, p.full_name, p.avatar_url, coalesce(p.jobs_count, 0) as trabajos,
           exists (select 1 from conexiones c where c.estado = 'aceptada'
                     and ((c.de = auth.uid() and c.para = p.id) or (c.de = p.id and c.para = auth.uid()))) as conoce
    from services s join barrio_vecinos v on v.user_id = s.provider_id and v.barrio_id = b.id join profiles p on p.id = s.provider_id
    where s.category = p_categoria and s.is_active and s.deleted_at is null),
    personas as (
      select f.*, jsonb_build_object('persona', jsonb_build_object('user_id', f.id, 'nombre', f.full_name,
               'sin_nombre', f.full_name is null, 'avatar_url', f.avatar_url),
               'vinculo', case when f.conoce then 'lo_conoces' else 'verificado' end, 'trabajos', f.trabajos,
               'recomiendan', (select count(*) from reviews r where r.reviewed_id = f.id), 'puedo_recomendar', f.conoce) as fila
      from filas f)
    select jsonb_build_object('ok', true, 'activo', true, 'visible', true,
      'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre), 'categoria', p_categoria,
      'categoria_nombre', coalesce((select display_name from categories where name = p_categoria), p_categoria),
      'yo', (select fila from personas where id = auth.uid()),
      'grupos', coalesce((select jsonb_agg(jsonb_build_object('vinculo', g.vinculo, 'personas', g.personas) order by g.vinculo <> 'lo_conoces')
        from (select fila->>'vinculo' as vinculo, jsonb_agg(fila order by trabajos desc) as personas
              from personas where id <> auth.uid() group by fila->>'vinculo') g), '[]'::jsonb),
      'puedo_recomendar', exists (select 1 from personas where conoce),
      'hueco', not exists (select 1 from filas)));
end $$;
-- what the barrio misses (RedSaberesApi.loQueFalta, read by RedSaberes.falta): the trades its neighbours ask and none offers
create function barrio_lo_que_falta(p_barrio text) returns jsonb language plpgsql stable as $$
declare b barrios;
begin
  select * into b from barrios where id::text = p_barrio;
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'no_existe', 'mensaje', 'Ese barrio no existe.'); end if;
  return jsonb_build_object('ok', true, 'activo', true, 'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre),
    'alcance', 'barrio', 'pocos', false,
    'oficios', coalesce((select jsonb_agg(jsonb_build_object('categoria', s.categoria,
                 'categoria_nombre', coalesce(c.display_name, s.categoria), 'nivel', 'numero', 'personas', s.piden)
               order by s.piden desc, s.categoria)
             from saberes_del_barrio(b.id) s left join categories c on c.name = s.categoria where s.vecinos = 0), '[]'::jsonb));
end $$;
-- inviting someone to fill a barrio's hueco (RedSaberes.invitacion): the caller's invitation link and the WhatsApp text
create function invitar_a_llenar_un_hueco(p_barrio text, p_categoria text) returns jsonb language plpgsql as $$
declare b barrios; oficio text; link text;
begin
  select * into b from barrios where id::text = p_barrio;
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'no_existe', 'mensaje', 'Ese barrio no existe.'); end if;
  if not exists (select 1 from barrio_vecinos where barrio_id = b.id and user_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'solo_vecinos', 'mensaje', 'Sólo los vecinos del barrio pueden invitar.');
  end if;
  oficio := coalesce((select display_name from categories where name = p_categoria), p_categoria);
  link := 'https://invites.example/invite/' || mi_codigo_de_invitacion();
  return jsonb_build_object('ok', true, 'activo', true, 'link', link,
    'oficio', jsonb_build_object('categoria', p_categoria, 'nombre', oficio), 'barrio', jsonb_build_object('id', b.id, 'nombre', b.nombre),
    'texto_whatsapp', 'En ' || b.nombre || ' buscamos a alguien de confianza que ofrezca ' || lower(oficio) ||
      '. Si sos vos, entrá a Camarón con mi link: ' || link);
end $$;

-- the app's destination for a mano's step (AccionChatEmbajador.DESTINOS)
create function manos_destino(p_paso text) returns text language sql immutable as $$
  select case p_paso when 'sin_nombre' then 'completar_perfil' when 'sin_verificar' then 'verificar' else 'publicar_servicio' end $$;
-- when the person did the step a mano was about (null while not done)
create function manos_cumplida_at(m manos_del_embajador) returns timestamptz language sql stable as $$
  select case m.paso
    when 'sin_nombre' then (select m.created_at from profiles p where p.id = m.persona and nullif(trim(p.full_name), '') is not null)
    when 'sin_verificar' then (select coalesce((select max(coalesce(i.reviewed_at, i.created_at)) from identity_verifications i
                                 where i.user_id = m.persona and i.status = 'approved'), m.created_at)
                               from profiles p where p.id = m.persona and coalesce(p.is_id_verified, false))
    else (select min(s.created_at) from services s where s.provider_id = m.persona and s.deleted_at is null) end $$;
-- the messages between an Embajador and a person, each with who sent it
create function manos_hilo(p_yo uuid, p_otro uuid) returns table (id uuid, texto text, created_at timestamptz, de uuid)
language sql stable as $$
  select m.id, m.content, m.created_at, m.sender_id
  from messages m where (m.sender_id = p_yo and m.receiver_id = p_otro) or (m.sender_id = p_otro and m.receiver_id = p_yo)
  order by m.created_at $$;
-- the helped side's card (ModeloDeLaManoDelEmbajador.cargar, ManosFueraDeChats.miMano): the last mano not discarded,
-- its Embajador, the thread with them (p_marcar marks their messages read) and its step's action when its destination is one of p_destinos
create function mi_mano_del_embajador(p_destinos jsonb default '[]', p_marcar boolean default false) returns jsonb language plpgsql as $$
declare m manos_del_embajador; e profiles; z zonas; t text;
begin
  select * into m from manos_del_embajador where persona = auth.uid() and not descartada order by created_at desc limit 1;
  if m.id is null then return jsonb_build_object('ok', true, 'activo', false); end if;
  select * into e from profiles where id = m.embajador;
  select * into z from zonas where id = m.zona_id;
  select titulo into t from embajadores where zona_id = m.zona_id and user_id = m.embajador;
  if p_marcar then update messages set is_read = true where sender_id = m.embajador and receiver_id = auth.uid() and not is_read; end if;
  return jsonb_build_object('ok', true, 'activo', true,
    'mano', jsonb_build_object('id', m.id, 'paso', m.paso, 'chip', mano_chip(m.paso), 'texto', m.texto, 'at', m.created_at,
      'accion', case when p_destinos ? manos_destino(m.paso) and manos_cumplida_at(m) is null then
        jsonb_build_object('id', m.id, 'titulo', mano_chip(m.paso), 'destino', manos_destino(m.paso)) end),
    'embajador', jsonb_build_object('user_id', e.id, 'nombre', e.full_name, 'avatar_url', e.avatar_url,
      'es_admin', coalesce(e.is_admin, false), 'rol', coalesce(t, 'Embajador'), 'zona_nombre', z.nombre),
    'hilo', coalesce((select jsonb_agg(jsonb_build_object('id', h.id, 'lado', case when h.de = m.embajador then 'embajador' else 'yo' end,
               'texto', h.texto, 'created_at', h.created_at,
               'mano_id', (select x.id from manos_del_embajador x where x.embajador = m.embajador and x.persona = auth.uid()
                             and x.texto = h.texto and h.de = m.embajador limit 1)) order by h.created_at)
             from manos_hilo(auth.uid(), m.embajador) h), '[]'::jsonb),
    'no_leidas', (select count(*) from messages where sender_id = m.embajador and receiver_id = auth.uid() and not is_read),
    'baja', (select 'baja' from sin_ayuda_de_embajadores where user_id = auth.uid()));
end $$;
-- answering one's Embajador (p_embajador, who gave the caller a mano): a chat message, kept as the mano's answer
create function responder_al_embajador(p_embajador text, p_texto text) returns jsonb language plpgsql as $$
declare m manos_del_embajador; nuevo uuid;
begin
  select * into m from manos_del_embajador where persona = auth.uid() and embajador::text = p_embajador order by created_at desc limit 1;
  if m.id is null then return jsonb_build_object('ok', false, 'reason', 'sin_mano'); end if;
  if nullif(trim(p_texto), '') is null or length(p_texto) > 2000 then return jsonb_build_object('ok', false, 'reason', 'texto_invalido'); end if;
  if exists (select 1 from blocks where (blocker_id = auth.uid() and blocked_id = m.embajador) or (blocker_id = m.embajador and blocked_id = auth.uid())) then
    return jsonb_build_object('ok', false, 'reason', 'bloqueado');
  end if;
  insert into messages (sender_id, receiver_id, content) values (auth.uid(), m.embajador, p_texto) returning id into nuevo;
  update manos_del_embajador set respuesta = p_texto where id = m.id;
  return jsonb_build_object('ok', true, 'id', nuevo);
end $$;
-- the helped side puts a mano away
create function descartar_mano(p_mano text) returns jsonb language plpgsql as $$
begin
  update manos_del_embajador set descartada = true where id::text = p_mano and persona = auth.uid();
  if not found then return jsonb_build_object('ok', false, 'reason', 'sin_mano'); end if;
  return jsonb_build_object('ok', true, 'id', p_mano);
end $$;
-- "La gente que ayudaste" (ManosFueraDeChats.gente): each person the caller gave a mano, their last mano's step and state
create function gente_que_ayudaste() returns jsonb language plpgsql stable as $$
begin
  if not exists (select 1 from embajadores where user_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_sos_embajador');
  end if;
  return (with ultimas as (
      select distinct on (m.persona) m.*, manos_cumplida_at(m) as cumplida,
             count(*) over (partition by m.persona) as cuantas from manos_del_embajador m
      where m.embajador = auth.uid() order by m.persona, m.created_at desc),
    filas as (
      select u.created_at, jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'sin_nombre', p.full_name is null,
               'avatar_url', p.avatar_url, 'paso', u.paso, 'chip', mano_chip(u.paso), 'canal', u.canal,
               'ultima_at', (select max(h.created_at) from manos_hilo(auth.uid(), u.persona) h), 'cumplida_at', u.cumplida,
               'estado', case when u.cumplida is not null then 'cumplida' when u.respuesta is not null then 'respondio' else 'esperando' end,
               'respondio', u.respuesta is not null,
               'no_leidas', (select count(*) from messages where sender_id = u.persona and receiver_id = auth.uid() and not is_read),
               'manos', u.cuantas) as fila
      from ultimas u join profiles p on p.id = u.persona)
    select jsonb_build_object('ok', true, 'activo', true, 'total', (select count(*) from filas),
      'personas', coalesce((select jsonb_agg(fila order by created_at desc) from filas), '[]'::jsonb),
      'resumen', jsonb_build_object(
        'manos_mes', (select count(*) from manos_del_embajador where embajador = auth.uid() and created_at >= date_trunc('month', now())),
        'cumplidas_mes', (select count(*) from manos_del_embajador m where m.embajador = auth.uid()
                            and manos_cumplida_at(m) >= date_trunc('month', now())))));
end $$;
-- one person's file (ModeloDeLaFichaDeMano, ManosFueraDeChats.ficha): the manos the caller gave them and the messages between both
create function hilo_de_mano(p_persona text) returns jsonb language plpgsql stable as $$
declare p profiles;
begin
  if not exists (select 1 from embajadores where user_id = auth.uid()) then
    return jsonb_build_object('ok', false, 'reason', 'no_sos_embajador');
  end if;
  select * into p from profiles where id::text = p_persona;
  if p.id is null or not exists (select 1 from manos_del_embajador where embajador = auth.uid() and persona = p.id) then
    return jsonb_build_object('ok', false, 'reason', 'no_le_diste_una_mano');
  end if;
  return jsonb_build_object('ok', true, 'activo', true,
    'persona', jsonb_build_object('user_id', p.id, 'nombre', p.full_name, 'sin_nombre', p.full_name is null, 'avatar_url', p.avatar_url),
    'manos', (select jsonb_agg(jsonb_build_object('id', m.id, 'paso', m.paso, 'chip', mano_chip(m.paso), 'canal', m.canal,
               'at', m.created_at, 'cumplida_at', manos_cumplida_at(m), 'descartada_at', case when m.descartada then m.created_at end,
               'texto', m.texto) order by m.created_at desc)
             from manos_del_embajador m where m.embajador = auth.uid() and m.persona = p.id),
    'mensajes', coalesce((select jsonb_agg(jsonb_build_object('id', h.id, 'lado', case when h.de = auth.uid() then 'embajador' else 'persona' end, 'texto', h.texto, 'created_at', h.created_at)
               order by h.created_at) from manos_hilo(auth.uid(), p.id) h), '[]'::jsonb));
end $$;
-- writing to someone the caller gave a mano: not to who asked for no more Embajador messages, at most three in a row without an answer
create function escribir_a_quien_ayude(p_persona text, p_texto text) returns jsonb language plpgsql as $$
declare p uuid; nuevo uuid;
begin
  select persona into p from manos_del_embajador where embajador = auth.uid() and persona::text = p_persona limit 1;
  if p is null then return jsonb_build_object('ok', false, 'reason', 'no_le_diste_una_mano'); end if;
  if exists (select 1 from sin_ayuda_de_embajadores where user_id = p) then return jsonb_build_object('ok', false, 'reason', 'no_recibe'); end if;
  if nullif(trim(p_texto), '') is null or length(p_texto) > 2000 then return jsonb_build_object('ok', false, 'reason', 'texto_invalido'); end if;
  if exists (select 1 from blocks where (blocker_id = auth.uid() and blocked_id = p) or (blocker_id = p and blocked_id = auth.uid())) then
    return jsonb_build_object('ok', false, 'reason', 'bloqueado');
  end if;
  if (select count(*) from manos_hilo(auth.uid(), p) h where h.de = auth.uid() and h.created_at >
        coalesce((select max(x.created_at) from manos_hilo(auth.uid(), p) x where x.de = p), '-infinity')) >= 3 then
    return jsonb_build_object('ok', false, 'reason', 'espera_respuesta');
  end if;
  insert into messages (sender_id, receiver_id, content) values (auth.uid(), p, p_texto) returning id into nuevo;
  return jsonb_build_object('ok', true, 'id', nuevo);
end $$;

-- the Embajador's card in a chat with them (EmbajadorChatSession, RespuestaChatEmbajador): p_con is an Embajador of a zone;
-- the caller's missing steps, open requests and services as actions (those whose destination is one of p_destinos),
-- and the manos that Embajador gave the caller
create function mi_chat_embajador(p_con text, p_destinos jsonb default '[]') returns jsonb language plpgsql stable as $$
declare e embajadores; p profiles; yo profiles; z zonas;
begin
  select * into e from embajadores where user_id::text = lower(p_con) limit 1;
  if e.zona_id is null then return jsonb_build_object('ok', true, 'activo', false); end if;
  select * into p from profiles where id = e.user_id;
  select * into yo from profiles where id = auth.uid();
  select * into z from zonas where id = e.zona_id;
  return jsonb_build_object('ok', true, 'activo', true,
    'embajador', jsonb_build_object('user_id', p.id, 'nombre', coalesce(p.full_name, e.titulo), 'titulo', e.titulo,
      'zona_nombre', z.nombre, 'avatar_url', p.avatar_url, 'ia', false),
    'ayuda_activa', not exists (select 1 from sin_ayuda_de_embajadores where user_id = auth.uid()),
    'recibe', not exists (select 1 from sin_ayuda_de_embajadores where user_id = auth.uid()),
    'pasos', coalesce((select jsonb_agg(jsonb_build_object('id', f, 'titulo', mano_chip(f), 'destino', manos_destino(f)))
               from unnest(array_remove(array[
                 case when nullif(trim(yo.full_name), '') is null then 'sin_nombre' end,
                 case when not coalesce(yo.is_id_verified, false) then 'sin_verificar' end,
                 case when not exists (select 1 from services s where s.provider_id = yo.id and s.deleted_at is null) then 'sin_publicar' end], null)) f
               where p_destinos ? manos_destino(f)), '[]'::jsonb),
    'acciones', case when p_destinos ? 'activar_avisos' and not coalesce(yo.notify_messages, true) then
      jsonb_build_array(jsonb_build_object('id', 'activar_avisos', 'titulo', 'Activar avisos', 'destino', 'activar_avisos')) else '[]'::jsonb end,
    'ofrecer', coalesce((select jsonb_agg(jsonb_build_object('id', s.id, 'titulo', s.title, 'destino', 'editar_servicio', 'destino_id', s.id)
               order by s.created_at desc) from services s
               where s.provider_id = auth.uid() and s.is_active and s.deleted_at is null and p_destinos ? 'editar_servicio'), '[]'::jsonb),
    'ayuda', coalesce((select jsonb_agg(jsonb_build_object('id', s.id, 'titulo', s.title, 'destino', 'ver_solicitud', 'destino_id', s.id)
               order by s.created_at desc) from solicitudes s
               where s.client_id = auth.uid() and s.status = 'open' and p_destinos ? 'ver_solicitud'), '[]'::jsonb),
    'manos', coalesce((select jsonb_agg(jsonb_build_object('id', m.id,
               'mensaje_id', (select h.id from manos_hilo(auth.uid(), m.embajador) h where h.de = m.embajador and h.texto = m.texto
                                order by h.created_at desc limit 1),
               'titulo', mano_chip(m.paso), 'cuerpo', m.texto, 'cumplida_at', manos_cumplida_at(m),
               'accion', case when p_destinos ? manos_destino(m.paso) then
                 jsonb_build_object('id', m.id, 'titulo', mano_chip(m.paso), 'destino', manos_destino(m.paso)) end) order by m.created_at)
             from manos_del_embajador m where m.embajador = e.user_id and m.persona = auth.uid()
               and exists (select 1 from manos_hilo(auth.uid(), m.embajador) h where h.de = m.embajador and h.texto = m.texto)), '[]'::jsonb),
    'presentaciones', '[]'::jsonb);
end $$;

-- searching people (BuscadorDePersonas.buscar): named people but the caller, the banned and those who block or are
-- blocked by the caller, by name or handle (p_texto) and canton, those who offer services first
create function buscar_personas(p_texto text default null, p_canton text default null, p_limite int default 30) returns jsonb
language sql stable as $$
  select jsonb_build_object('ok', true, 'limitado', false, 'personas', coalesce((
    select jsonb_agg(fila order by ofrece desc, nombre) from (
      select p.full_name as nombre, exists (select 1 from services s where s.provider_id = p.id and s.is_active and s.deleted_at is null) as ofrece,
             jsonb_build_object('id', p.id, 'full_name', p.full_name, 'avatar_url', p.avatar_url, 'canton', p.canton,
               'ofrece_servicios', exists (select 1 from services s where s.provider_id = p.id and s.is_active and s.deleted_at is null),
               'is_id_verified', coalesce(p.is_id_verified, false), 'destacado', coalesce(p.is_top_rated, false)) as fila
      from profiles p
      where p.full_name is not null and p.id is distinct from auth.uid() and not coalesce(p.is_banned, false)
        and not coalesce(p.is_system_account, false)
        and (p_texto is null or p.full_name ilike '%' || p_texto || '%' or p.handle ilike '%' || p_texto || '%')
        and (p_canton is null or p.canton = p_canton)
        and not exists (select 1 from blocks k where (k.blocker_id = auth.uid() and k.blocked_id = p.id)
                                              or (k.blocker_id = p.id and k.blocked_id = auth.uid()))
      order by 2 desc, 1 limit greatest(p_limite, 0)) q), '[]'::jsonb)) $$;

-- using someone's invitation code (RedDeConfianza.usarCodigo, read by TextosDeLaRed.queHacerConElLink): one's own code;
-- a newcomer without an inviter is invited by its owner (as apply_referral_code); otherwise already connected, or a connection to offer
create function usar_codigo_de_invitacion(p_code text) returns jsonb language plpgsql as $$
declare quien profiles; yo profiles; persona jsonb;
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'not_authenticated'); end if;
  if p_code is null or p_code !~ '^[A-Za-z0-9]{4,16}$' then return jsonb_build_object('ok', false, 'reason', 'invalid_code'); end if;
  select * into quien from profiles where upper(referral_code) = upper(p_code) and not coalesce(is_banned, false);
  if quien.id is null then return jsonb_build_object('ok', false, 'reason', 'code_not_found'); end if;
  select * into yo from profiles where id = auth.uid();
  persona := jsonb_build_object('user_id', quien.id, 'nombre', quien.full_name, 'sin_nombre', quien.full_name is null,
    'avatar_url', quien.avatar_url, 'canton', quien.canton, 'verificado', coalesce(quien.is_id_verified, false),
    'embajador_de', coalesce((select jsonb_agg(jsonb_build_object('zona_id', z.id, 'zona_nombre', z.nombre, 'nivel', z.nivel, 'titulo', e.titulo))
                              from embajadores e join zonas z on z.id = e.zona_id where e.user_id = quien.id), '[]'::jsonb));
  if quien.id = yo.id then return jsonb_build_object('ok', true, 'accion', 'es_tu_codigo', 'codigo', p_code, 'persona', persona); end if;
  if yo.referred_by is null then
    update profiles set referred_by = quien.id where id = yo.id;
    return jsonb_build_object('ok', true, 'accion', 'invitado', 'codigo', p_code, 'persona', persona, 'referrer_id', quien.id,
      'referrer_name', quien.full_name, 'referrer_avatar', quien.avatar_url,
      'cuenta', coalesce(quien.is_id_verified, false) and coalesce(yo.is_id_verified, false));
  end if;
  if exists (select 1 from conexiones where estado = 'aceptada' and ((de = yo.id and para = quien.id) or (de = quien.id and para = yo.id))) then
    return jsonb_build_object('ok', true, 'accion', 'ya_conectados', 'codigo', p_code, 'persona', persona);
  end if;
  return jsonb_build_object('ok', true, 'accion', 'conectar', 'codigo', p_code, 'persona', persona,
    'conexion', jsonb_build_object('estado', case
      when exists (select 1 from conexiones where de = quien.id and para = yo.id) then 'pedido_recibido'
      when exists (select 1 from conexiones where de = yo.id and para = quien.id) then 'pedido_enviado' else 'ninguna' end));
end $$;

-- barrios: the canton's barrios, the nearby ones, the board's answers, requests for a barrio, trusted neighbours, the chat's invite link
-- a post's state (hidden by the barrio's trusted neighbour, shared with the district), the answers to posts, a neighbour's
-- barrio notices, and the requests for a new barrio (one's district's Embajador, or its canton's, decides)
alter table barrio_publicaciones add column oculta boolean not null default false, add column compartida_at timestamptz;
alter table barrio_vecinos add column avisos boolean not null default true;
create table barrio_respuestas (id uuid primary key default gen_random_uuid(),
  publicacion_id uuid not null references barrio_publicaciones on delete cascade,
  user_id uuid not null references profiles on delete cascade, tipo text not null,
  conocido_id uuid references profiles on delete cascade, por_link boolean not null default false,
  created_at timestamptz not null default now());
-- a barrio row as the lists read it: 'activa' or 'en_formacion', its neighbours and the verified ones (5 make it)
create function barrios_fila(b barrios) returns jsonb language sql stable as $$
  select jsonb_build_object('id', b.id, 'nombre', b.nombre,
    'estado', case when b.estado = 'activa' then 'activa' else 'en_formacion' end,
    'vecinos', (select count(*) from barrio_vecinos v where v.barrio_id = b.id),
    'verificados', (select count(*) from barrio_vecinos v join profiles p on p.id = v.user_id
                    where v.barrio_id = b.id and p.is_id_verified), 'minimo', 5) $$;
-- who decides on a district's requests: its Embajador, else its canton's
create function barrios_decide(d zonas) returns table (user_id uuid, nombre text, titulo text, zona_nombre text)
language sql stable as $$
  select e.user_id, p.full_name, e.titulo, z.nombre from embajadores e join zonas z on z.id = e.zona_id
    join profiles p on p.id = e.user_id
  where e.zona_id in (d.id, d.padre_id) order by e.zona_id = d.id desc limit 1 $$;

-- the barrios of a canton (BarriosDelCanton.leer, route red_barrios_del_canton and the home's canton row): each of its
-- districts with its barrios; an unknown canton, or the feature flag "barrios" off, is activo false
create function barrios_del_canton(p_canton_id text) returns jsonb language sql stable as $$
  select coalesce((
    select jsonb_build_object('ok', true,
      'activo', coalesce((select (value->>'barrios')::boolean from app_config where key = 'feature_flags'), true),
      'canton', jsonb_build_object('id', c.id, 'nombre', c.nombre),
      'distritos', coalesce((select jsonb_agg(jsonb_build_object('zona_id', d.id, 'nombre', d.nombre, 'abierto', d.abierta,
          'puedo_crear', exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (d.id, c.id)),
          'barrios', coalesce((select jsonb_agg(barrios_fila(b) order by b.nombre) from barrios b where b.zona_id = d.id), '[]'::jsonb))
        order by d.nombre) from zonas d where d.padre_id = c.id and d.nivel = 'distrito'), '[]'::jsonb))
    from zonas c where c.id = p_canton_id and c.nivel = 'canton'),
    jsonb_build_object('ok', true, 'activo', false)) $$;

-- the barrios near one without a barrio (RedBarriosApi.barriosCerca, RedBarrios.pantallaDeCerca): those of the
-- profile's canton (the district's first); asking for one needs a canton among the zones (falta_canton)
create function barrios_cerca() returns jsonb language sql stable as $$
  select jsonb_build_object('ok', true, 'activo', true,
    'canton', case when coalesce(c.nombre, p.canton) is not null then jsonb_build_object('id', c.id, 'nombre', coalesce(c.nombre, p.canton)) end,
    'comunidades', coalesce((select jsonb_agg(barrios_fila(b) || jsonb_build_object('distrito', jsonb_build_object('zona_id', d.id, 'nombre', d.nombre))
                              order by d.id is not distinct from p.distrito_id desc, b.nombre)
                             from barrios b join zonas d on d.id = b.zona_id where d.padre_id = c.id), '[]'::jsonb),
    'puedo_pedir', c.id is not null, 'motivo_no_puedo_pedir', case when c.id is null then 'falta_canton' end,
    'distritos', coalesce((select jsonb_agg(jsonb_build_object('zona_id', d.id, 'nombre', d.nombre, 'es_el_mio', d.id = p.distrito_id)
                            order by d.nombre) from zonas d where d.padre_id = c.id and d.nivel = 'distrito'), '[]'::jsonb))
  from profiles p left join zonas c on c.nivel = 'canton' and lower(c.nombre) = lower(p.canton)
  where p.id = auth.uid() $$;

-- the people the barrio's neighbours recommend (RedBarriosApi.recomendados): the acquaintances named in answers to its
-- posts ("conozco a"), by their trade, each with how many neighbours name them; seen by its neighbours only
create function barrio_recomendados(p_barrio text) returns jsonb language sql stable as $$
  with b as (select * from barrios where id::text = lower(p_barrio)),
  soy as (select exists (select 1 from barrio_vecinos v, b where v.barrio_id = b.id and v.user_id = auth.uid()) as si),
  gente as (select c.id, c.full_name, c.category, coalesce(c.jobs_count, 0) as trabajos, count(distinct r.user_id) as recomiendan
    from barrio_respuestas r join barrio_publicaciones p on p.id = r.publicacion_id join profiles c on c.id = r.conocido_id
    where p.barrio_id = (select id from b) and r.tipo = 'conozco_a' and c.category is not null and (select si from soy)
    group by c.id)
  select case when not exists (select 1 from b) then jsonb_build_object('ok', false, 'reason', 'barrio_no_existe')
    else jsonb_build_object('ok', true, 'activo', true, 'visible', (select si from soy),
      'oficios', coalesce((select jsonb_agg(jsonb_build_object('categoria_nombre', o.category,
          'categoria', coalesce((select k.display_name from categories k where k.name = o.category), o.category),
          'personas', (select jsonb_agg(jsonb_build_object('persona', jsonb_build_object('user_id', g.id, 'nombre', g.full_name),
                         'recomiendan', g.recomiendan, 'trabajos', g.trabajos) order by g.recomiendan desc, g.full_name)
                       from gente g where g.category = o.category)) order by o.category)
        from (select distinct category from gente) o), '[]'::jsonb)) end $$;

-- the barrio notices of one's barrio on or off (RedBarriosApi.avisos: the board's strip, the push's "Darme de baja")
create function avisos_del_barrio(p_activar boolean) returns jsonb language plpgsql as $$
begin
  if p_activar is null then return jsonb_build_object('ok', false, 'reason', 'falta_valor'); end if;
  update barrio_vecinos set avisos = p_activar where user_id = auth.uid();
  if not found then return jsonb_build_object('ok', false, 'reason', 'no_sos_de_un_barrio'); end if;
  return jsonb_build_object('ok', true, 'activo', true, 'avisos', p_activar);
end $$;

-- a post of one's own shared with the district (RedBarriosApi.compartir): once, and only while nobody answered it
create function compartir_con_el_distrito(p_id text) returns jsonb language plpgsql as $$
declare p barrio_publicaciones; d zonas;
begin
  select * into p from barrio_publicaciones where id::text = lower(p_id);
  if p.id is null then return jsonb_build_object('ok', false, 'reason', 'publicacion_no_existe'); end if;
  if p.autor_id is distinct from auth.uid() then return jsonb_build_object('ok', false, 'reason', 'no_es_tuya'); end if;
  if p.compartida_at is not null then return jsonb_build_object('ok', false, 'reason', 'ya_compartida'); end if;
  if exists (select 1 from barrio_respuestas r where r.publicacion_id = p.id) then
    return jsonb_build_object('ok', false, 'reason', 'ya_tiene_respuestas');
  end if;
  update barrio_publicaciones set compartida_at = now() where id = p.id;
  select z.* into d from zonas z join barrios b on b.zona_id = z.id where b.id = p.barrio_id;
  return jsonb_build_object('ok', true, 'activo', true, 'distrito', jsonb_build_object('zona_id', d.id, 'nombre', d.nombre));
end $$;

-- hiding a post or showing it again (RedBarriosApi.ocultar): only the barrio's trusted neighbour
create function ocultar_publicacion_de_barrio(p_id text, p_ocultar boolean) returns jsonb language plpgsql as $$
declare p barrio_publicaciones;
begin
  select * into p from barrio_publicaciones where id::text = lower(p_id);
  if p.id is null then return jsonb_build_object('ok', false, 'reason', 'publicacion_no_existe'); end if;
  if barrio_chat_moderador(p.barrio_id) is distinct from auth.uid() then
    return jsonb_build_object('ok', false, 'reason', 'no_podes_ocultar');
  end if;
  update barrio_publicaciones set oculta = coalesce(p_ocultar, true) where id = p.id;
  return jsonb_build_object('ok', true, 'activo', true, 'oculta', coalesce(p_ocultar, true));
end $$;

-- answering a post (RedBarriosApi.responder): a neighbour of its barrio (or of its district, once shared) answers
-- "lo hago yo" to a "busco" (a chat with its author opens with the post as the deal's description) or "conozco a" to a
-- "busco" or a "pregunta", naming one of their connections or inviting someone with their link (por link); its
-- author hears of it
create function responder_publicacion_de_barrio(p_id text, p_tipo text, p_conocido text default null,
                                                p_por_link boolean default false) returns jsonb language plpgsql as $$
declare p barrio_publicaciones; autor profiles; conocido uuid;
begin
  select * into p from barrio_publicaciones where id::text = lower(p_id);
  if p.id is null or p.oculta then return jsonb_build_object('ok', false, 'reason', 'publicacion_no_existe'); end if;
  if not exists (select 1 from barrio_vecinos v join barrios b on b.id = v.barrio_id where v.user_id = auth.uid()
                  and (b.id = p.barrio_id or p.compartida_at is not null
                       and b.zona_id = (select x.zona_id from barrios x where x.id = p.barrio_id))) then
    return jsonb_build_object('ok', false, 'reason', 'no_sos_de_este_barrio');
  end if;
  if p.autor_id = auth.uid() then return jsonb_build_object('ok', false, 'reason', 'es_tu_publicacion'); end if;
  if p_tipo is null or p_tipo not in ('lo_hago_yo', 'conozco_a') then
    return jsonb_build_object('ok', false, 'reason', 'tipo_invalido');
  end if;
  if p_tipo = 'lo_hago_yo' and p.tipo <> 'busco' or p_tipo = 'conozco_a' and p.tipo not in ('busco', 'pregunta') then
    return jsonb_build_object('ok', false, 'reason', 'tipo_no_admite');
  end if;
  if p_tipo = 'conozco_a' and not coalesce(p_por_link, false) then
    select case when c.de = auth.uid() then c.para else c.de end into conocido from conexiones c
     where c.estado = 'aceptada' and auth.uid() in (c.de, c.para) and lower(p_conocido) in (c.de::text, c.para::text);
    if conocido is null then return jsonb_build_object('ok', false, 'reason', 'conocido_invalido'); end if;
  end if;
  insert into barrio_respuestas (publicacion_id, user_id, tipo, conocido_id, por_link)
  values (p.id, auth.uid(), p_tipo, conocido, coalesce(p_por_link, false));
  insert into notifications (user_id, type, title, body, data)
    select p.autor_id, 'barrio_respuesta', coalesce(y.full_name, 'Un vecino') || ' respondió tu publicación', left(p.texto, 80),
           jsonb_build_object('barrio_id', p.barrio_id, 'publicacion_id', p.id)
    from profiles y where y.id = auth.uid();
  if p_tipo = 'lo_hago_yo' then
    select * into autor from profiles where id = p.autor_id;
    return jsonb_build_object('ok', true, 'activo', true, 'abrir', jsonb_build_object('accion', 'proponer_trato',
      'con', jsonb_build_object('user_id', autor.id, 'nombre', autor.full_name), 'descripcion_sugerida', p.texto));
  elsif coalesce(p_por_link, false) then
    return jsonb_build_object('ok', true, 'activo', true, 'link', 'https://invites.example/invite/' || mi_codigo_de_invitacion());
  end if;
  return jsonb_build_object('ok', true, 'activo', true);
end $$;

-- asking for a new barrio in a district (RedBarriosApi.pedir, the "Pedir mi barrio" form): a name of 3 to 40 letters
-- not taken in the district (ya_existe, with that barrio), a note of up to 300; whoever decides hears of it
create function pedir_barrio(p_distrito text, p_nombre text, p_nota text default null) returns jsonb language plpgsql as $$
declare d zonas; quien record; existe uuid; nuevo uuid; v_nombre text := trim(p_nombre);
begin
  if auth.uid() is null then return jsonb_build_object('ok', false, 'reason', 'not_authenticated'); end if;
  select * into d from zonas where id = p_distrito and nivel = 'distrito';
  if d.id is null then return jsonb_build_object('ok', false, 'reason', 'distrito_desconocido'); end if;
  if char_length(coalesce(v_nombre, '')) not between 3 and 40 then return jsonb_build_object('ok', false, 'reason', 'nombre_invalido'); end if;
  if char_length(coalesce(p_nota, '')) > 300 then return jsonb_build_object('ok', false, 'reason', 'nota_larga'); end if;
  select id into existe from barrios where zona_id = d.id and lower(nombre) = lower(v_nombre);
  if existe is not null then return jsonb_build_object('ok', false, 'reason', 'ya_existe', 'barrio_id', existe); end if;
  insert into barrio_pedidos (zona_id, user_id, nombre, nota) values (d.id, auth.uid(), v_nombre, nullif(trim(p_nota), ''))
    returning id into nuevo;
  select * into quien from barrios_decide(d);
  if quien.user_id is not null then
    insert into notifications (user_id, type, title, body, data)
    values (quien.user_id, 'barrio_pedido', 'Piden un barrio en ' || d.nombre, v_nombre,
            jsonb_build_object('zona_id', d.id, 'pedido_id', nuevo));
  end if;
  return jsonb_build_object('ok', true, 'activo', true, 'pedido', jsonb_build_object('id', nuevo, 'nombre', v_nombre),
    'decide', case when quien.user_id is not null then jsonb_build_object('tipo', 'embajador', 'user_id', quien.user_id,
                'nombre', quien.nombre, 'titulo', quien.titulo, 'zona_nombre', quien.zona_nombre)
              else jsonb_build_object('tipo', 'equipo') end);
end $$;

-- answering a request for a barrio (RedBarriosApi.resolver, the zone screen's requests): the district's Embajador or
-- its canton's; yes founds the barrio (under p_nombre when given) with the one who asked as its first neighbour when
-- they have none, no keeps the note; the one who asked hears of it
create function resolver_pedido_de_barrio(p_id text, p_aprobar boolean, p_nota text default null, p_nombre text default null)
returns jsonb language plpgsql as $$
declare r barrio_pedidos; d zonas; nuevo barrios;
begin
  select * into r from barrio_pedidos where id::text = lower(p_id) for update;
  if r.id is null then return jsonb_build_object('ok', false, 'reason', 'pedido_no_existe'); end if;
  select * into d from zonas where id = r.zona_id;
  if not exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (d.id, d.padre_id)) then
    return jsonb_build_object('ok', false, 'reason', 'no_disponible');
  end if;
  if r.estado <> 'pendiente' then return jsonb_build_object('ok', false, 'reason', 'pedido_ya_resuelto'); end if;
  if char_length(coalesce(p_nota, '')) > 300 then return jsonb_build_object('ok', false, 'reason', 'nota_larga'); end if;
  if not coalesce(p_aprobar, false) then
    update barrio_pedidos set estado = 'rechazado', respuesta = nullif(trim(p_nota), '') where id = r.id;
    insert into notifications (user_id, type, title, body, data)
    values (r.user_id, 'barrio_pedido_resuelto', 'Tu pedido de ' || r.nombre || ' no salió', nullif(trim(p_nota), ''), '{}'::jsonb);
    return jsonb_build_object('ok', true, 'activo', true, 'estado', 'rechazado');
  end if;
  if char_length(coalesce(trim(coalesce(p_nombre, r.nombre)), '')) not between 3 and 40 then
    return jsonb_build_object('ok', false, 'reason', 'nombre_invalido');
  end if;
  insert into barrios (nombre, zona_id, created_by) values (trim(coalesce(p_nombre, r.nombre)), d.id, auth.uid()) returning * into nuevo;
  if not exists (select 1 from barrio_vecinos where user_id = r.user_id) then
    insert into barrio_vecinos (barrio_id, user_id) values (nuevo.id, r.user_id);
  end if;
  update barrio_pedidos set estado = 'aprobado', respuesta = nullif(trim(p_nota), ''), barrio_id = nuevo.id where id = r.id;
  insert into notifications (user_id, type, title, body, data)
  values (r.user_id, 'barrio_pedido_resuelto', 'Ya está ' || nuevo.nombre, nullif(trim(p_nota), ''),
          jsonb_build_object('barrio_id', nuevo.id));
  return jsonb_build_object('ok', true, 'activo', true, 'estado', 'aprobado',
                            'barrio', jsonb_build_object('id', nuevo.id, 'nombre', nuevo.nombre));
end $$;

-- a barrio's trusted neighbour (the zone screen's "Elegir vecino de confianza"): its district's Embajador or its
-- canton's picks among the people of the district and the barrio's neighbours, found by name (candidatos, each with
-- what keeps them from being invited), and invites one (invitar: a message of up to 300 letters; the person answers
-- on mi_invitacion_de_barrio)
create function candidatos_para_vecino_de_confianza(p_barrio text, p_buscar text default null) returns jsonb
language sql stable as $$
  with b as (select b.*, d.padre_id from barrios b join zonas d on d.id = b.zona_id where b.id::text = lower(p_barrio)),
  gente as (select p.* from profiles p, b
    where (p.distrito_id = b.zona_id or exists (select 1 from barrio_vecinos v where v.barrio_id = b.id and v.user_id = p.id))
      and (p_buscar is null or p.full_name ilike '%' || p_buscar || '%'))
  select case
    when not exists (select 1 from b) then jsonb_build_object('ok', false, 'reason', 'barrio_no_existe')
    when not exists (select 1 from embajadores e, b where e.user_id = auth.uid() and e.zona_id in (b.zona_id, b.padre_id))
      then jsonb_build_object('ok', false, 'reason', 'no_disponible')
    else jsonb_build_object('ok', true, 'activo', true,
      'barrio', (select jsonb_build_object('id', b.id, 'nombre', b.nombre) from b),
      'gente', coalesce((select jsonb_agg(jsonb_build_object('user_id', g.id, 'nombre', g.full_name, 'oficio', g.category,
                 'impedimento', case
                   when g.id = auth.uid() then 'sos_vos'
                   when not coalesce(g.is_id_verified, false) then 'persona_sin_identidad'
                   when exists (select 1 from barrio_invitaciones i, b where i.barrio_id = b.id and i.para_id = g.id
                                  and i.estado = 'pendiente' and i.vence_at > now()) then 'ya_tiene_invitacion'
                 end) order by g.full_name)
        from (select * from gente order by full_name limit 20) g), '[]'::jsonb),
      'hay_mas', (select count(*) from gente) > 20)
  end $$;
create function invitar_vecino_de_confianza(p_barrio text, p_user text, p_mensaje text default null) returns jsonb
language plpgsql as $$
declare b barrios; d zonas; p profiles; nueva barrio_invitaciones;
begin
  select * into b from barrios where id::text = lower(p_barrio);
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'barrio_no_existe'); end if;
  select * into d from zonas where id = b.zona_id;
  if not exists (select 1 from embajadores e where e.user_id = auth.uid() and e.zona_id in (d.id, d.padre_id)) then
    return jsonb_build_object('ok', false, 'reason', 'no_disponible');
  end if;
  select * into p from profiles where id::text = lower(p_user);
  if p.id is null or coalesce(p.is_banned, false) then return jsonb_build_object('ok', false, 'reason', 'persona_no_disponible'); end if;
  if p.id = auth.uid() then return jsonb_build_object('ok', false, 'reason', 'sos_vos'); end if;
  if not coalesce(p.is_id_verified, false) then return jsonb_build_object('ok', false, 'reason', 'persona_sin_identidad'); end if;
  if char_length(coalesce(p_mensaje, '')) > 300 then return jsonb_build_object('ok', false, 'reason', 'mensaje_largo'); end if;
  if exists (select 1 from barrio_invitaciones i where i.barrio_id = b.id and i.para_id = p.id and i.estado = 'pendiente'
              and i.vence_at > now()) then
    return jsonb_build_object('ok', false, 'reason', 'ya_tiene_invitacion');
  end if;
  insert into barrio_invitaciones (barrio_id, de_id, para_id, mensaje) values (b.id, auth.uid(), p.id, nullif(trim(p_mensaje), ''))
    returning * into nueva;
  insert into notifications (user_id, type, title, body, data)
  values (p.id, 'barrio_invitacion', 'Te invitan a animar ' || b.nombre, nueva.mensaje, jsonb_build_object('invitacion_id', nueva.id));
  return jsonb_build_object('ok', true, 'activo', true,
                            'invitacion', jsonb_build_object('id', nueva.id, 'vence_at', nueva.vence_at));
end $$;

-- the link to invite someone to one's barrio (the barrio chat's "Invitar"): the caller's invitation link carrying the
-- barrio's code (b=, six letters of BarrioDelLink's alphabet, made the first time)
create function link_del_barrio() returns jsonb language plpgsql as $$
declare b barrios; url text;
begin
  select x.* into b from barrios x join barrio_vecinos v on v.barrio_id = x.id where v.user_id = auth.uid() limit 1;
  if b.id is null then return jsonb_build_object('ok', false, 'reason', 'no_sos_de_un_barrio'); end if;
  if b.codigo is null then
    update barrios set codigo = (select string_agg(substr('ABCDEFGHJKLMNPQRSTUVWXYZ23456789', 1 + floor(random() * 32)::int, 1), '')
                                 from generate_series(1, 6))
     where id = b.id returning * into b;
  end if;
  url := 'https://invites.example/invite/' || mi_codigo_de_invitacion() || '?b=' || b.codigo;
  return jsonb_build_object('ok', true, 'activo', true, 'codigo', b.codigo, 'link', url,
                            'texto_whatsapp', 'Sumate a ' || b.nombre || ' en Camarón: ' || url);
end $$;

-- taking a neighbour out of one's barrio (the chat's "Sacar del barrio"): only the barrio's trusted neighbour
create function sacar_del_barrio(p_user text) returns jsonb language plpgsql as $$
declare bid uuid;
begin
  select v.barrio_id into bid from barrio_vecinos v where v.user_id = auth.uid() limit 1;
  if bid is null or barrio_chat_moderador(bid) is distinct from auth.uid() then
    return jsonb_build_object('ok', false, 'reason', 'no_autorizado');
  end if;
  if lower(p_user) = auth.uid()::text then return jsonb_build_object('ok', false, 'reason', 'sos_vos'); end if;
  delete from barrio_vecinos where barrio_id = bid and user_id::text = lower(p_user);
  if not found then return jsonb_build_object('ok', false, 'reason', 'no_es_vecino'); end if;
  delete from barrio_chat_silencios where barrio_id = bid and user_id::text = lower(p_user);
  return jsonb_build_object('ok', true, 'activo', true);
end $$;
